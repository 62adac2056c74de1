/*
 * Pins down JNumericField's filtering: INTEGER keeps only digits; the default decimal mode keeps
 * the first point and, once a limit is set, that many decimals; CURRENCY keeps two decimals. No
 * mode limits the digits before the point. Also covers setValue, the values cached when an action
 * fires, and red text for negatives.
 */
package com.mellerex.swingextras;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class JNumericFieldTest {
    @Test
    void integerKeepsOnlyDigits() {
        JNumericField field = new JNumericField(10, JNumericField.INTEGER);
        field.setText("-12a3");
        // Both the minus sign and the letter are dropped.
        assertEquals("123", field.getText());
    }

    @Test
    void decimalKeepsOnePointAndLimitsDecimalsOnceSet() {
        JNumericField field = new JNumericField();
        field.setText("1.2.3");
        // Points after the first are dropped, but the digits after them are kept.
        assertEquals("1.23", field.getText());

        field.setDecimalsAllowed(2);
        // With two decimals allowed, "3.14159" is cut to "3.14"; before the limit is set nothing
        // is cut.
        field.setText("3.14159");
        assertEquals("3.14", field.getText());
    }

    @Test
    void currencyKeepsTwoDecimals() {
        JNumericField field = new JNumericField(10, JNumericField.CURRENCY);
        field.setText("12.345");
        // The extra digit is cut, not rounded: the result is "12.34", not "12.35".
        assertEquals("12.34", field.getText());
    }

    @Test
    void digitsBeforeThePointAreNotLimited() throws Exception {
        JNumericField currency = new JNumericField(10, JNumericField.CURRENCY);
        currency.setText("12.34");
        // An insert at offset 0 is accepted even though two decimals are already present, so the
        // limit applies only to the characters after the point.
        currency.getDocument().insertString(0, "5", null);
        assertEquals("512.34", currency.getText());

        JNumericField decimal = new JNumericField();
        decimal.setDecimalsAllowed(2);
        decimal.setText("3.14");
        decimal.getDocument().insertString(0, "2", null);
        assertEquals("23.14", decimal.getText());
    }

    @Test
    void setValueShowsTheValueTheFieldCanHold() {
        JNumericField integer = new JNumericField(10, JNumericField.INTEGER);
        integer.setValue(3f);
        assertEquals("3", integer.getText());

        JNumericField decimal = new JNumericField();
        decimal.setValue(1.0E10f);
        // 1.0E10f is shown without an exponent and without a fractional part.
        assertEquals("10000000000", decimal.getText());
        decimal.setValue("2.5");
        assertEquals("2.5", decimal.getText());
        assertEquals(2.5f, decimal.getFloat());
        assertEquals(2, decimal.getInteger());
    }

    @Test
    void enterParsesTextIntoCachedValues() {
        JNumericField field = new JNumericField();
        field.setText("42");
        // postActionEvent fires the action as Enter would; getFloat and getInteger return the
        // values cached at that moment.
        field.postActionEvent();
        assertEquals(42f, field.getFloat());
        assertEquals(42, field.getInteger());

        // "12.5" is no Integer, so the integer value keeps its last one.
        field.setText("12.5");
        field.postActionEvent();
        assertEquals(12.5f, field.getFloat());
        assertEquals(42, field.getInteger());
    }

    @Test
    void negativeValueTurnsTextRed() {
        JNumericField field = new JNumericField();
        field.setValue(-5);
        // Color.equals compares RGB values, so a fresh Color can be compared with the field's
        // foreground.
        assertEquals(new Color(255, 0, 0), field.getForeground());

        field.setValue(5);
        assertEquals(new Color(0, 0, 0), field.getForeground());
    }
}
