// Stand-in for utilcodex's obfuscated FileFilter class (com.blankj:utilcodex): type 0 is the accept-all
// filter FileUtils.listFilesInDir uses.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class j_2 implements FileFilter {
    private final int type;

    public j_2(int type) {
        this.type = type;
    }

    @Override
    public boolean accept(File file) {
        switch (type) {
            default:
                return true;
        }
    }
}
