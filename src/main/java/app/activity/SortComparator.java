/*
 * Comparator whose mode picks what it sorts: contacts by the letter of their name's first
 * character, SortEntry objects by group and rank, or files by last-modified time.
 */
package app.activity;

import flc.ast.utils.LetterUtil;

import java.io.File;
import java.util.Comparator;

import model.SortEntry;
import stark.common.basic.bean.ContactInfo;

public final class SortComparator implements Comparator {

    private final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ContactInfo item = (ContactInfo) obj;
                ContactInfo item2 = (ContactInfo) obj2;
                // Names must be non-empty because charAt(0) is read. Only the mapped letter
                // counts, so two names with the same first letter compare equal.
                return LetterUtil.getLetter(item.getName().charAt(0) + "").compareTo(LetterUtil.getLetter(item2.getName().charAt(0) + ""));
            }
            case 1: {
                // Ascending by group, then descending by rank.
                SortEntry entry = (SortEntry) obj;
                SortEntry entry2 = (SortEntry) obj2;
                int group = entry.group;
                int group2 = entry2.group;
                if (group < group2) {
                    return -1;
                } else if (group <= group2) {
                    int rank = entry.rank;
                    int rank2 = entry2.rank;
                    // In the same group a higher rank sorts first, so ranks 5 and 3 give -1. Equal
                    // ranks give 0, and a lower rank falls through to 1.
                    if (rank >= rank2) {
                        return rank > rank2 ? -1 : 0;
                    }
                }
                return 1;
            }
            default: {
                File file = (File) obj;
                File file2 = (File) obj2;
                long modified = file.lastModified();
                long modified2 = file2.lastModified();
                // Older files sort first, and equal times compare as 0.
                return modified < modified2 ? -1 : modified == modified2 ? 0 : 1;
            }
        }
    }
}
