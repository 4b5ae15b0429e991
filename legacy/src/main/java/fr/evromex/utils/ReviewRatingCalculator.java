package fr.evromex.utils;

import android.support.annotation.NonNull;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * This class manage the rating score logic rules
 *
 * Reviews rating must be :
 * Rounded down to the nearest 0,5
 * Cosmetic : Avoid decimals in display
 *
 */
public class ReviewRatingCalculator
{
    private double score;

    /**
     * Constant
     */
    private static final String DECIMAL_PATTERN = "##.#";
    /**
     * This formatter is shared by all instances, and DecimalFormat is not thread-safe, so toString
     * must be called from one thread.
     */
    private static final NumberFormat formatter = new DecimalFormat(DECIMAL_PATTERN);
    static {
        formatter.setRoundingMode(RoundingMode.FLOOR);
    }

    /**
     * Hide the constructor.
     *
     * @see ReviewRatingCalculator#creator(double) to create an instance
     */
    private ReviewRatingCalculator(double rating)
    {
        this.score = rating;
    }

    /**
     * Create a new calculator
     * @param score score brut in double format
     * @return the ReviewRatingCalculator object ready to use
     */
    @NonNull
    public static ReviewRatingCalculator creator(double score) {
        return new ReviewRatingCalculator(score);
    }

    /**
     * Calcul the rating score based on the review score.
     *
     * The score is always rounded down to a multiple of 0.5.
     *
     * @return  the rating score
     */
    public float getRatingScore()
    {
        // Doubling, flooring and halving the score rounds down to a half step: 3.74 gives 3.5 and
        // 4.0 stays 4.0.
        return (float)(Math.floor(score * 2) / 2);
    }

    /**
     * Format of the average rating for display use : rating have few todecimal in toString()
     *
     * Exemple :
     * - Score = 3.5562 to 3.5
     * - Score = 4.0 to 4
     * - Score = 0 to 0
     *
     * @return  reviewRatingFormatted
     * @see {@link NumberFormat}
     * @see ReviewRatingCalculator#ReviewRatingCalculator(double)
     */
    @Override
    @NonNull
    public String toString() {
        return formatter.format(score);
    }
}
