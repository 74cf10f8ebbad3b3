// Stand-in for an outside library's sort entry (package model), which no registry serves; only
// SortComparator's mode 1, which nothing in the app builds, reads it.
package model;

/** An entry ordered by group, then by rank. */
public class SortEntry {
    public int group;
    public int rank;
}
