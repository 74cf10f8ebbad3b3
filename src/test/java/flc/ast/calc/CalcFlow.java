package flc.ast.calc;

import static flc.ast.Ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Ui;

/** Steps the calculator tests share: open Home's calculator page, read list rows. */
final class CalcFlow {
    private CalcFlow() {
    }

    /** Home with the calculator page shown. */
    static HomeActivity calculatorPage() {
        HomeActivity home = Ui.home();
        click(home, R.id.tvTabCalculate);
        return home;
    }

    /** The row view at position, after laying the list out 4000 px tall (so long lists bind every row). */
    static View row(RecyclerView list, int position) {
        return Ui.row(list, position, 4000);
    }
}
