/*
 * Renders rating widgets: a row of five stars drawn as static icons or Lottie star animations, a
 * gradient progress track, and a labelled row that combines a star, that track and a vote count.
 * In animated mode RatingBar owns the click flag and the last settled rating, and passes each star
 * a stagger delay and an animate flag. Each AnimatedRatingStar decides on every selection change
 * whether to snap or play, and reports back when its playback ends. A click only reports a star
 * number, and the stars change only once the caller passes a new rating back in.
 */
package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.priletro.ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.theme.UiKitColor
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * Displays a 5-star rating bar
 *
 * @param rating Rating value, between 1 and 5
 * @param animate Use animate icons [true] or static icons [false]
 * @param ratingColor Rating color
 * @param outlineColor Outline color
 * @param onRatingChanged Action to perform when selecting a star
 * @param onAnimationEnd Action to be performed once the animation is complete
 */
@Composable
public fun RatingBar(
    modifier: Modifier = Modifier,
    rating : Int,
    animate: Boolean = false,
    ratingColor: Color = MaterialTheme.colors.secondaryVariant,
    outlineColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.54f),
    onRatingChanged: ((Int) -> Unit)? = null,
    onAnimationEnd: ((Int) -> Unit)? = null
) {
    val composableScope = rememberCoroutineScope()
    // Holds the rating the bar last settled on. The effect at the end updates it only after a
    // composition has used the new rating, so during that composition it still holds the old value
    // and drives the stagger delays.
    var previousRating by remember { mutableIntStateOf(rating) }
    // Set by a star click and cleared by a star's end callback. Stars play their animation only
    // while this is true, and otherwise snap to their final frame.
    var shouldAnimate by remember { mutableStateOf(false) }

    // One composition, loaded from the raw resource and shared by all five stars, which may still
    // be loading when the stars first compose.
    val starCompositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.rating_star_select))

    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        (MIN_RATING_VALUE..MAX_RATING_VALUE).forEach { starNumber ->
            val isSelected = rating >= starNumber
            // Only the star equal to the rating gets the selected description. Lower stars are
            // drawn filled but use the deselected string, and each string is formatted with its
            // own star number.
            val contentDescription = stringResource(
                id = if (starNumber != rating) R.string.vocal_leave_review_deselected
                else R.string.vocal_leave_review_selected,
                starNumber
            )
            if (animate) {
                // Going from rating 2 to 5 gives stars 3, 4 and 5 delays of 100, 200 and 300 ms,
                // so they fill in turn, while coerceAtLeast gives stars 1 and 2 a delay of 0.
                // Lowering the rating gives every star 0. The caller's modifier goes on each star,
                // not on the row.
                AnimatedRatingStar(
                    modifier = modifier
                        .clip(CircleShape)
                        .clickable(
                            onClick = {
                                shouldAnimate =  true
                                onRatingChanged?.invoke(starNumber)
                            }
                        ),
                    animationDelayMillis = (starNumber - previousRating).coerceAtLeast(0) * ANIMATION_DELAY,
                    starCompositionResult = starCompositionResult,
                    composableScope = composableScope,
                    isSelected = isSelected,
                    animate = shouldAnimate,
                    description = contentDescription,
                    onAnimationEnd = {
                        shouldAnimate =  false
                        if (rating == starNumber) {
                            // Only the top selected star forwards the end event, so lower filled
                            // stars finishing their animations do not report.
                            onAnimationEnd?.invoke(rating)
                        }
                    },
                    ratingColor = ratingColor,
                    outlineColor = outlineColor,
                )
            } else {
                // A filled icon tinted ratingColor is drawn up to the rating, and a border icon
                // tinted outlineColor after it, so rating 4 fills stars 1 to 4 and outlines star
                // 5.
                Icon(
                    painter = painterResource(
                        id = if (isSelected) R.drawable.ic_toggle_star_rounded
                        else R.drawable.ic_toggle_star_border_rounded
                    ),
                    contentDescription = contentDescription,
                    // A static star still selects its rating when the bar takes selections.
                    modifier = if (onRatingChanged == null) modifier else modifier.clickable { onRatingChanged(starNumber) },
                    tint = if (isSelected) {
                        ratingColor
                    } else {
                        outlineColor
                    },
                )
            }
        }
    }

    // Runs after the composition that received a new rating, so the delays above were computed
    // against the old value. Later changes then stagger from this rating.
    LaunchedEffect(key1 = rating) {
        if (previousRating != rating) {
            previousRating = rating
        }
    }
}

/**
 * Draws one star from the shared Lottie composition and keeps its frame in step with isSelected. A
 * deselection or a non-animated change snaps to the first or last frame, while an animated
 * selection plays after the given delay. Colors are injected into named layers, and onAnimationEnd
 * is driven by the animatable's end state while the star is selected.
 */
@Composable
private fun AnimatedRatingStar(
    modifier: Modifier = Modifier,
    animationDelayMillis : Long,
    starCompositionResult: LottieCompositionResult,
    composableScope: CoroutineScope,
    isSelected: Boolean,
    animate: Boolean,
    description: String? = null,
    ratingColor: Color = MaterialTheme.colors.secondaryVariant,
    outlineColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.54f),
    onAnimationEnd: () -> Unit,
) {
    // Holds this star's progress and the composition it last received from snapTo or animate,
    // which stays unset until one of them runs.
    val animatableStar = rememberLottieAnimatable()

    // start animation on selected value change
    LaunchedEffect(isSelected) {
        // Launched in the effect's scope, so a pending delayed animation is cancelled if
        // isSelected changes again before it starts.
        launch {
            // await suspends until the raw resource has finished parsing, so the snap or the
            // playback below has a composition to use.
            if (starCompositionResult.isLoading) {
                // Wait for the composition to load
                starCompositionResult.await()
            }
            // animate is the value captured when this effect launched for the current isSelected.
            // A click must therefore have made shouldAnimate true by the composition where
            // isSelected changes, or the star snaps instead, for example to progress 1 when it
            // becomes selected.
            if (!isSelected || !animate) {
                // Snap to correct state
                animatableStar.snapTo(
                    starCompositionResult.value,
                    progress = if (isSelected) 1f else 0f
                )
            } else {
                // The delay comes from the stagger computed in RatingBar, so higher stars start
                // later. animate then plays the composition once.
                launch {
                    delay(animationDelayMillis)
                    animatableStar.animate(composition = starCompositionResult.value)
                }
            }
        }
    }

    // Keyed on isAtEnd, so this runs on entry and again each time that flag flips, for example
    // when playback reaches the last frame. The callback fires only while this star is selected.
    LaunchedEffect(animatableStar.isAtEnd) {
        if (isSelected) {
            onAnimationEnd()
        }
    }

    // Layers are matched by name, with "**" covering everything below each one. The outline takes
    // ratingColor once selected and outlineColor otherwise, the fill always uses ratingColor, and
    // the inner circle uses the theme surface color. Opacity is on Lottie's 0 to 100 scale, so an
    // alpha of 0.54 becomes 54.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = (if (isSelected) ratingColor else outlineColor).toArgb(),
            "star outlined off", "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.OPACITY,
            value = ((if (isSelected) ratingColor.alpha else outlineColor.alpha) * 100).toInt(),
            "star outlined off", "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = ratingColor.toArgb(),
            "star filled on", "**",
        ),
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR,
            value = MaterialTheme.colors.surface.toArgb(),
            "inner circle", "**",
        )
    )

    // Progress is passed as a lambda, so each frame is read at draw time rather than passed in as
    // a new value on each composition.
    LottieAnimation(
        composition = animatableStar.composition,
        progress = { animatableStar.progress },
        modifier = modifier
            .semantics (mergeDescendants = false) {
                // A missing description becomes an empty string.
                contentDescription = description ?: ""
            },
        dynamicProperties = dynamicProperties
    )
}

/**
 * Displays a linear progressbar with gradient
 *
 * @param progress Rating value, between [0 and 1]
 * @param progressColor List of colors to be used in a linear gradient
 * @param backgroundColor Progress bar background color
 * @param clipShape Progress bar shape
 */
@Composable
public fun GradientProgressBar(
    modifier : Modifier = Modifier,
    progress: Float,
    progressColor: List<Color>  = listOf(
        MaterialTheme.colors.primaryVariant,
        MaterialTheme.colors.primaryVariant,
    ),
    backgroundColor: Color = MaterialTheme.colors.background,
    clipShape: Shape = RoundedCornerShape(UiKitSize.keyline_4),
) {
    // Clip comes before background, so the track is painted inside clipShape. The track fills the
    // given width and is keyline_4 tall.
    Box(
        modifier = modifier
            .clip(clipShape)
            .background(backgroundColor)
            .fillMaxWidth()
            .height(UiKitSize.keyline_4)
    ) {
        // The fill is a second box, clipped to the same shape and stretched to the progress
        // fraction of the track width, so 0.5 fills half. With the default pair of equal colors
        // the gradient is solid primaryVariant.
        Box(
            modifier = Modifier
                .clip(clipShape)
                .background(
                    brush = Brush.linearGradient(
                        colors = progressColor,
                    ),
                )
                .fillMaxHeight()
                .fillMaxWidth(progress)
        )
    }
}

/**
 * Displays a linear rating bar
 *
 * @param note Rating note
 * @param count Number of votes with this rating
 * @param progress Rating value, between [0 and 1]
 */
@Composable
public fun LinearRatingBar(
    modifier : Modifier = Modifier,
    note: String,
    count: String,
    progress: Float,
) {
    val progressColor = listOf(UiKitColor.turquoise_blue, UiKitColor.cerulean_blue)
    Row(modifier = modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = false) {
            // progress is a Float, so the spoken percentage keeps a decimal part, and 0.5 is read
            // as 50.0 %.
            contentDescription = "note $note étoile, ${progress * 100} %"
        },
        horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
        verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = note,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.subtitle1,
        )
        // Decorative star that the null description hides from accessibility.
        Icon(
            painter = painterResource(id = R.drawable.ic_toggle_star_rounded),
            contentDescription = null,
            modifier = Modifier,
            tint = MaterialTheme.colors.onSurface,
        )
        // Weight 1 gives the bar all the width left after the note, the star and the count.
        GradientProgressBar(
            modifier = Modifier.weight(1f),
            progress = progress,
            progressColor = progressColor
        )
        // The minimum width keeps short counts taking the same space, so stacked bars end at the
        // same point when each count fits within it.
        Text(
            text = count,
            modifier = Modifier.widthIn(min = UiKitSize.keyline_7),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

/**
 * Five rows with notes 1 to 5, whose progress rises in steps of 0.2.
 */
@Preview(showBackground = true)
@Composable
public fun LinearRatingBarPreview() {
    YellowTheme {
        Column(verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_5)) {
            LinearRatingBar(note = "1", count = "6", progress = 0.2F)
            LinearRatingBar(note = "2", count = "12", progress = 0.4F)
            LinearRatingBar(note = "3", count = "15", progress = 0.6F)
            LinearRatingBar(note = "4", count = "23", progress = 0.8F)
            LinearRatingBar(note = "5", count = "34", progress = 1.0F)
        }
    }
}

@Preview
@Composable
public fun GradientProgressBarPreview() {
    YellowTheme {
        GradientProgressBar(progress = 0.5f)
    }
}

@Preview
@Composable
public fun RatingBarPreview() {
    YellowTheme {
        // Uses the default static mode, showing four filled icons and one outlined, with no click
        // handling.
        RatingBar(rating = 4)
    }
}

/**
 * Inclusive bounds of the star range, and each number in it draws one star.
 */
private const val MIN_RATING_VALUE = 1
private const val MAX_RATING_VALUE = 5
/**
 * Milliseconds added for each star above the previous rating to stagger the fill animation.
 */
private const val ANIMATION_DELAY = 100L
