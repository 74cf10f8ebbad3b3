package tax;

/** The one-off incomes the tax calculator handles besides the monthly salary. */
public enum TaxType {
    /** Year-end bonus, taxed on its own with the monthly table looked up at bonus / 12. */
    YEAR_END_AWARD,
    /** Labour remuneration, taxed per payment. */
    REMUNERATION
}
