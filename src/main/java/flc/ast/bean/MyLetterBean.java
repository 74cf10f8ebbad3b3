/*
 * Pairs a letter string with a selected flag that can be changed after construction; @Keep stops
 * code shrinking from removing or renaming the class.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyLetterBean {

    private String letter;
    private boolean isSelect;

    public MyLetterBean(String letter, boolean isSelect) {
        this.letter = letter;
        this.isSelect = isSelect;
    }

    public String getLetter() {
        return letter;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
