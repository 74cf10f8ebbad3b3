package search;

import com.valtaza.apkextract.lib.model.AeAppSearcher;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;

import java.util.List;

/** Shows the apps a search found in the search screen's list. */
public final class SearchCallback implements AeAppSearcher.Callback {
    public final AeSearchActivity activity;

    public SearchCallback(AeSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearched(List<String> pkgNames) {
        this.activity.mAppListFragment.showApps(pkgNames);
    }
}
