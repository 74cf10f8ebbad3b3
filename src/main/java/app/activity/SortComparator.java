package app.activity;

import flc.ast.utils.LetterUtil;

import java.io.File;
import java.util.Comparator;

import model.SortEntry;
import stark.common.basic.bean.ContactInfo;

/**
 * The mode picks the ordering. 0 orders contacts by the index letter of their first character. 1
 * orders SortEntry items. Any other mode orders files by last-modified time, oldest first.
 */
public final class SortComparator implements Comparator {

    private final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ContactInfo item = (ContactInfo) obj;
                ContactInfo item2 = (ContactInfo) obj2;
                // Only the first character is compared, so an empty name throws. Contacts under
                // the same letter compare equal.
                return LetterUtil.getLetter(item.getName().charAt(0) + "").compareTo(LetterUtil.getLetter(item2.getName().charAt(0) + ""));
            }
            case 1: {
                // Ascending by group, then descending by rank.
                SortEntry item3 = (SortEntry) obj;
                SortEntry item2 = (SortEntry) obj2;
                int item3p = item3.group;
                int item2p = item2.group;
                if (item3p < item2p) {
                    return -1;
                } else if (item3p <= item2p) {
                    // With equal groups, a higher rank comes first. For example, ranks 5 and 3
                    // give -1, so 5 sorts ahead.
                    int i = item3.rank;
                    int i2 = item2.rank;
                    if (i >= i2) {
                        return i > i2 ? -1 : 0;
                    }
                }
                return 1;
            }
            default: {
                File file = (File) obj;
                File file2 = (File) obj2;
                long j = file.lastModified();
                long j2 = file2.lastModified();
                // This compares explicitly instead of subtracting, because casting a long
                // difference to int could overflow and flip the sign.
                return j < j2 ? -1 : j == j2 ? 0 : 1;
            }
        }
    }
}
