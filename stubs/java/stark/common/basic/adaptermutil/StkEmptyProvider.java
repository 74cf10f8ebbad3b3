// Stand-in for the maker's SDK (stark.common.basic): the provider of an empty row of the given
// height in dp. The app adds no empty rows, so it only has to be registered.
package stark.common.basic.adaptermutil;

@SuppressWarnings("rawtypes")
public class StkEmptyProvider extends StkSingleSpanProvider {
    public static final int ITEM_TYPE = -0x5351;

    public StkEmptyProvider(int heightDp) {
        super(heightDp);
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }
}
