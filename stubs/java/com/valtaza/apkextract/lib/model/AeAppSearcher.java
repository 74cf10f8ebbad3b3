// Stand-in for the maker's APK-export library (com.valtaza.apkextract), which no registry serves.
package com.valtaza.apkextract.lib.model;

import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import stark.common.basic.utils.RxUtil;

/**
 * Searches the installed non-system apps whose name contains the key (any case) on an I/O thread
 * and hands their package names to the callback on the main thread. A new search or release drops
 * the answer of the one before.
 */
public class AeAppSearcher {
    private static AeAppSearcher sInstance;
    private Disposable mSearch;

    public interface Callback {
        void onSearched(List<String> pkgNames);
    }

    public static synchronized AeAppSearcher getInstance() {
        if (sInstance == null) {
            sInstance = new AeAppSearcher();
        }
        return sInstance;
    }

    public void search(String key, Callback callback) {
        release();
        String lowerKey = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        mSearch = RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> found = new ArrayList<>();
                for (String pkgName : AeUtil.getNoSystemInstalledPackageNames()) {
                    if (AppUtils.getAppName(pkgName).toLowerCase(Locale.ROOT).contains(lowerKey)) {
                        found.add(pkgName);
                    }
                }
                emitter.onNext(found);
            }

            @Override
            public void accept(List<String> pkgNames) {
                callback.onSearched(pkgNames);
            }
        });
    }

    public void release() {
        if (mSearch != null) {
            mSearch.dispose();
            mSearch = null;
        }
    }
}
