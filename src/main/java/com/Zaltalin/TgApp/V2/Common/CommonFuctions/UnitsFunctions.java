package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.StringTokenizer;

public class UnitsFunctions {

    public static final float MILES_PER_KM = 0.621371f;
    public static final double FEETS_PER_METER = 3.28084;
    public static final double POUNDS_PER_KG = 2.20462;
    public static final double YARDS_PER_METER = 1.09361;
    public static final double US_GALLONS_PER_LITER = 0.264172;
    public static final double CC_PER_LITER = 1000;
    // Pies por centimetro
    public static final double FT = 0.03280839895013123;
    public static final DecimalFormat df = new DecimalFormat("#0.0");

    public static final String LB_KEY = "LB";
    public static final String KG_KEY = "Kg";
    public static final String MI_KEY = "mi";
    public static final String KM_KEY = "km";
    public static final String FT_KEY = "ft";

    public static float kmToMiles(float km) {
        return km * MILES_PER_KM;
    }

    public static double metersToYards(double meters) {
        return meters * YARDS_PER_METER;
    }


    public static double metersToFeets(double meters) {
        return meters * FEETS_PER_METER;
    }


    public static double kgToPounds(double kg) {
        return kg * POUNDS_PER_KG;
    }


    public static double litersToUSGallons(double liters) {
        return liters * US_GALLONS_PER_LITER;
    }


    public static double litersToCC(double liters) {
        return liters * CC_PER_LITER;
    }


    // Funcion para limitar el numero de decimales.
    public static double formatDecimal(double number, int decimal) {
        BigDecimal bd = BigDecimal.valueOf(number);
        BigDecimal bd_round_down = bd.setScale(decimal, RoundingMode.DOWN); // Redondeo hacia abajo.
        BigDecimal bd_set_scale = bd_round_down.setScale(decimal); // Fijamos los decimales.

        return bd_set_scale.doubleValue();
    }


    // Convierte un texto con formato numerico español a double.
    public static double formatDecimal(String number) {
        // In Spanish format "." groups thousands and "," marks decimals, so "1.234,5" reads as
        // 1234.5. Parsing stops at the first character that does not fit, so "12,5kg" gives 12.5.
        NumberFormat nf = NumberFormat.getInstance(new Locale("es", "ESP"));
        Number numero = null;

        try {
            numero = nf.parse(number);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new NumberFormatException(e.getMessage());
        }

        return numero.doubleValue();
    }


    public static String decimalFormat(float number) {
        NumberFormat nf = NumberFormat.getNumberInstance(new Locale("es", "ESP"));
        DecimalFormat df = (DecimalFormat) nf;
        // DOWN truncates instead of rounding, so 0.29f shows as "0,2". The float's own decimal text
        // is formatted, so 0.7f shows as "0,7". The pattern always prints exactly one decimal and
        // at least one integer digit.
        df.setRoundingMode(RoundingMode.DOWN);
        df.applyPattern("#0.0"); // aqui se formatea para el display.

        return df.format(new BigDecimal(Float.toString(number)));
    }


    /**
     * The dot separates feet from whole inches; it is not a decimal point. For example, 170 cm is
     * 5.577 ft, so 5 ft and 0.577 × 12 = 6.9 truncated to 6, giving "5.6". Ten and eleven inches
     * come out as "5.10" and "5.11".
     */
    public static String convertHeightMetricToImperial(int alturaCm) {
        // Convertimos los cm a pie (integer)
        int alturaPie = (int) (alturaCm * UnitsFunctions.FT);
        // Convertimos la parte decimal de la altura del pie a pulgadas (integer)
        // Para ello hacemos lo siguiente FT = (Altura en cm * UnitsFunctions.FT) y luego nos quedamos con su parte decimal.
        double alturaPieDecimal = (alturaCm * UnitsFunctions.FT - alturaPie);
        // Convertimos la parte decimal de los pies en pulgadas (1Pié = 12 Pulgadas)
        int alturaPulgada = (int) (alturaPieDecimal * 12);

        // Formamos un string alturaPies.alturaPulgadas. Esto equivale a #p #pulgadas
        return alturaPie + "." + alturaPulgada;
    }


    /**
     * Takes the text that convertHeightMetricToImperial gives, so "5.10" keeps its ten inches.
     * Treats the digits after the dot as inches: "5.6" gives (5 + 0.0833 × 6) / 0.0328 = 167.7,
     * truncated to 167, plus 1, giving "168.0".
     */
    public static String convertHeightImpertialToMetric(String heightImpertial) {
        String[] alturaSys = new String[2];
        StringTokenizer st = new StringTokenizer(heightImpertial, ".");

        alturaSys[0] = st.nextToken();
        alturaSys[1] = st.nextToken();

        double integerPorcion = Double.parseDouble(alturaSys[0]);
        double decimalPorcion = Double.parseDouble(alturaSys[1]);

        // Mediante TypeCast le quitamos los decimales
        double calculo = (int) ((integerPorcion + (0.0833 * decimalPorcion)) / 0.0328) + 1.0;

        return String.valueOf(calculo);
    }

}
