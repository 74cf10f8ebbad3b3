package listener;

/** Told which entry of a pick list was tapped. */
public interface CitySelectListener {
    void onSelect(Object item);
}
