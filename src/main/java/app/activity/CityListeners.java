package app.activity;

/**
 * Listeners of the app's pickers under one holder. CityWageListener's {@code type} picks the branch:
 * 19 MySelectCityActivity (a city's wage rates picked), 20 PuzzleActivity (a collage template picked).
 * Each part adds the listener interface its caller needs and its own case.
 */
public final class CityListeners {
    private CityListeners() {
    }

    public static final class CityWageListener implements com.valtaza.jigsaw.puzzle.adapter.PuzzleLayoutAdapter.OnItemClickListener,
            listener.CitySelectListener {
        public final Object owner;
        public final int type;

        public CityWageListener(Object owner, int type) {
            this.owner = owner;
            this.type = type;
        }

        /** A picked collage template (type 20). */
        @Override
        public void onItemClick(com.valtaza.jigsaw.puzzle.PuzzleLayout puzzleLayout, int themeId) {
            switch (type) {
                case 20:
                    PuzzleActivity.onLayoutSelected((PuzzleActivity) owner, puzzleLayout);
                    break;
                default:
                    break;
            }
        }

        /** A picked item (type 19: a CityWage). */
        @Override
        public void onSelect(Object item) {
            switch (type) {
                case 19:
                    MySelectCityActivity.selectCityWage((MySelectCityActivity) owner,
                            (com.valtaza.calculator.tax.model.CityWage) item);
                    break;
                default:
                    break;
            }
        }
    }
}
