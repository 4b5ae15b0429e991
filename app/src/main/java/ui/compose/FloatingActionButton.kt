/*
 * Wraps the Material floating action button so each use sets a test tag and a spoken description.
 * The description sits on the button, while the inner icon passes null, so screen readers announce
 * the button once. The preview renders it inside AppTheme with a no-op click.
 */
package ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.ui.R
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable fun FloatingActionButton(
  modifier: Modifier = Modifier,
  id: String,
  description: String,
  shape: Shape = CircleShape,
  @DrawableRes resource: Int,
  backgroundColor: Color = MaterialTheme.colors.surface,
  contentColor: Color = MaterialTheme.colors.onSurface,
  onClick: () -> Unit,
) = FloatingActionButton(
  modifier = modifier.semantics {
    contentDescription = description
    // Lets UI automation tools read the test tag set below as the view's resource id.
    testTagsAsResourceId = true
  }.testTag(id),
  onClick = onClick,
  shape = shape,
  backgroundColor = backgroundColor,
) {
  // The tint uses contentColor here because contentColor is not passed to the Material button
  // itself.
  Icon(
    painter = painterResource(resource),
    contentDescription = null,
    modifier = Modifier.size(UiKitSize.keyline_6),
    tint = contentColor
  )
}

@Preview @Composable fun FloatingActionButtonPreview() = AppTheme {
  FloatingActionButton(
    id = "id",
    description = "description",
    resource = R.drawable.ic_baseline_close_24,
    onClick = {}
  )
}
