package widget;

import androidx.appcompat.widget.SearchView;

import com.valtaza.apkextract.lib.ui.AeSearchActivity;

/** Searches the apps again on each change of the search text, and on submit. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AeSearchActivity activity;

    public SearchQueryListener(AeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.activity.search(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.activity.search(newText);
        return true;
    }
}
