package calculator;

/** One display line of the calculator. */
public class CalResult {
    public final String text;

    public CalResult(String text) {
        this.text = text;
    }
}
