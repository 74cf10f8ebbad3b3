/*
 * Keeps the calculator expression as the text the user sees and re-evaluates all of it after every
 * key, so secondText previews the value live. Each input method edits mExpression, guards against
 * malformed text such as "05", "1.2.3" or two operators in a row, and then calls update. The equal
 * method moves the value into firstText and secondText and makes the result the new expression.
 * evaluate parses the text into numbers and operators, folds × and ÷ first and then + and -, and
 * returns null for an unfinished expression.
 */
package com.valtaza.calculator.general;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import calculator.CalResult;
import flc.ast.R;

/**
 * The basic calculator. The expression is kept with the display symbols (+ - × ÷ and a postfix
 * %); firstText shows it and secondText its value. × and ÷ bind before + and -.
 */
public class CalViewModel extends AndroidViewModel {
    /**
     * Order matters only for indexOf; "-" is listed here, so lastNumber treats any minus after the
     * first character as an operator.
     */
    private static final String OPERATORS = "+-\u00d7\u00f7";
    /**
     * Intermediate results keep 16 significant digits; format later cuts the shown value to 12.
     */
    private static final MathContext MC = MathContext.DECIMAL64;

    public final MutableLiveData<CalResult> firstText = new MutableLiveData<>(new CalResult(""));
    public final MutableLiveData<CalResult> secondText = new MutableLiveData<>(new CalResult("0"));

    /**
     * Display text, not a token list; every method re-reads its end through lastNumber.
     */
    private final StringBuilder mExpression = new StringBuilder();
    /** After "=", a digit starts a new expression and an operator goes on from the result. */
    private boolean mShowingResult;

    public CalViewModel(@NonNull Application application) {
        super(application);
    }

    public void clear() {
        mExpression.setLength(0);
        mShowingResult = false;
        firstText.setValue(new CalResult(""));
        secondText.setValue(new CalResult("0"));
    }

    public void inputNumber(String digit) {
        // After "=" the result text is discarded, so typing 7 after a result of 14 gives "7", not
        // "147".
        if (mShowingResult) {
            mExpression.setLength(0);
            mShowingResult = false;
        }
        String number = lastNumber();
        // A number already made a percent takes no more digits.
        if (number.endsWith("%")) {
            return;
        }
        // Drops a lone leading zero so "0" then "5" gives "5" and "-0" then "5" gives "-5"; "0.5"
        // is not touched.
        if (number.equals("0") || number.equals("-0")) {
            mExpression.setLength(mExpression.length() - 1);
        }
        mExpression.append(digit);
        update();
    }

    public void inputDot(String dot) {
        if (mShowingResult) {
            mExpression.setLength(0);
            mShowingResult = false;
        }
        String number = lastNumber();
        // One dot per number; "3.1" ignores a second dot.
        if (number.contains(".") || number.endsWith("%")) {
            return;
        }
        // A bare dot is written with a leading zero: "3+" becomes "3+0.".
        if (number.isEmpty() || number.equals("-")) {
            mExpression.append('0');
        }
        mExpression.append(dot);
        update();
    }

    /** + - × ÷, or % (percent of the number just typed). */
    public void inputOperator(String operator) {
        mShowingResult = false;
        // A dangling dot is removed first, so "3." then "+" gives "3+".
        if (mExpression.length() > 0 && mExpression.charAt(mExpression.length() - 1) == '.') {
            mExpression.setLength(mExpression.length() - 1);
        }
        String number = lastNumber();
        if ("%".equals(operator)) {
            // % applies only to a finished number; on an empty expression, after an operator or
            // after another % it is ignored.
            if (!number.isEmpty() && !number.equals("-") && !number.endsWith("%")) {
                mExpression.append(operator);
                update();
            }
            return;
        }
        // On an empty expression only "-" is taken, as the sign of the first number.
        if (mExpression.length() == 0) {
            if ("-".equals(operator)) {
                mExpression.append(operator);
                update();
            }
            return;
        }
        // Example: "3+" then "×" gives "3×". If the expression was just "-", it becomes empty and
        // nothing is appended.
        if (number.isEmpty() || number.equals("-")) {
            // Replace the operator just typed (a lone leading "-" is dropped with it).
            mExpression.setLength(mExpression.length() - 1);
            if (mExpression.length() == 0) {
                update();
                return;
            }
        }
        mExpression.append(operator);
        update();
    }

    public void delete() {
        // On a shown result this edits the result text: "14" becomes "1".
        mShowingResult = false;
        if (mExpression.length() > 0) {
            mExpression.setLength(mExpression.length() - 1);
        }
        update();
    }

    /**
     * An unfinished expression such as "3+" leaves both lines unchanged.
     */
    public void equal() {
        if (mExpression.length() == 0) {
            return;
        }
        String expression = mExpression.toString();
        BigDecimal value;
        try {
            value = evaluate(expression);
        } catch (ArithmeticException e) {
            firstText.setValue(new CalResult(expression));
            secondText.setValue(new CalResult(getApplication().getString(R.string.calc_error)));
            mExpression.setLength(0);
            mShowingResult = true;
            return;
        }
        if (value == null) {
            return;
        }
        String result = format(value);
        firstText.setValue(new CalResult(expression));
        secondText.setValue(new CalResult(result));
        mExpression.setLength(0);
        // The formatted result becomes the new expression, so an operator continues from it: "14"
        // then "+" gives "14+".
        mExpression.append(result);
        mShowingResult = true;
    }

    /** Shows the expression, and its value whenever it is complete. */
    private void update() {
        String expression = mExpression.toString();
        firstText.setValue(new CalResult(expression));
        if (expression.isEmpty()) {
            secondText.setValue(new CalResult("0"));
            return;
        }
        try {
            BigDecimal value = evaluate(expression);
            // A null value (trailing operator) keeps the previous preview, so "2+3" showing 5
            // still shows 5 after another "+".
            if (value != null) {
                secondText.setValue(new CalResult(format(value)));
            }
        } catch (ArithmeticException e) {
            secondText.setValue(new CalResult(getApplication().getString(R.string.calc_error)));
        }
    }

    /** The number being typed at the end of the expression (with its sign), "" after an operator. */
    private String lastNumber() {
        // Walks back to the last operator. Example: "12+34" returns "34"; "-5" would stop at index
        // 1, so the check below pulls the leading sign back in.
        int i = mExpression.length();
        while (i > 0 && OPERATORS.indexOf(mExpression.charAt(i - 1)) < 0) {
            i--;
        }
        if (i == 1 && mExpression.charAt(0) == '-') {
            i = 0;
        }
        return mExpression.substring(i);
    }

    /**
     * Evaluates the expression; null when it is incomplete (ends with an operator). Division by
     * zero throws ArithmeticException.
     */
    static BigDecimal evaluate(String expression) {
        List<BigDecimal> numbers = new ArrayList<>();
        List<Character> operators = new ArrayList<>();
        int i = 0;
        int n = expression.length();
        while (i < n) {
            int start = i;
            // A "-" counts as a sign only where a number is due (as many numbers as operators so
            // far), as in "-5×-2".
            if (expression.charAt(i) == '-' && numbers.size() == operators.size()) {
                i++;
            }
            while (i < n && (Character.isDigit(expression.charAt(i)) || expression.charAt(i) == '.')) {
                i++;
            }
            // No digits, or only a sign, means the text ends early, as in "3+" or "-".
            if (i == start || (i == start + 1 && expression.charAt(start) == '-')) {
                return null;
            }
            BigDecimal number = new BigDecimal(expression.substring(start, i));
            // A % divides only its own number by 100: "200+10%" is 200 + 0.1 = 200.1.
            if (i < n && expression.charAt(i) == '%') {
                number = number.divide(BigDecimal.valueOf(100), MC);
                i++;
            }
            numbers.add(number);
            if (i < n) {
                operators.add(expression.charAt(i));
                i++;
            }
        }
        // Example: "2+" parses to one number and one operator and returns null.
        if (numbers.isEmpty() || operators.size() >= numbers.size()) {
            return null;
        }
        // × and ÷ first, left to right.
        List<BigDecimal> terms = new ArrayList<>();
        List<Character> additive = new ArrayList<>();
        BigDecimal current = numbers.get(0);
        // Trace of "2+3×4": + stores term 2 and makes 3 current; × makes current 12; terms end as
        // [2, 12], and the sum below gives 14.
        for (int k = 0; k < operators.size(); k++) {
            char op = operators.get(k);
            BigDecimal next = numbers.get(k + 1);
            if (op == '\u00d7') {
                current = current.multiply(next, MC);
            } else if (op == '\u00f7') {
                // BigDecimal division by zero would also throw, but this gives the same
                // ArithmeticException before divide is reached.
                if (next.signum() == 0) {
                    throw new ArithmeticException("division by zero");
                }
                current = current.divide(next, MC);
            } else {
                terms.add(current);
                additive.add(op);
                current = next;
            }
        }
        terms.add(current);
        BigDecimal result = terms.get(0);
        for (int k = 0; k < additive.size(); k++) {
            // Applies + and - left to right, so "10-2-3" is 5, not 11.
            result = additive.get(k) == '+' ? result.add(terms.get(k + 1), MC) : result.subtract(terms.get(k + 1), MC);
        }
        return result;
    }

    private static String format(BigDecimal value) {
        // 1÷3 shows "0.333333333333" (12 digits). toPlainString avoids exponents: 100×10 strips to
        // 1E+3 and prints "1000".
        BigDecimal rounded = value.round(new MathContext(12)).stripTrailingZeros();
        // Any zero value is shown as "0", whatever its scale.
        if (rounded.signum() == 0) {
            return "0";
        }
        return rounded.toPlainString();
    }
}
