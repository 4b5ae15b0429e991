/*
 * Holds the account screen's fixed composable pieces as top-level lambda values, so each can be
 * passed by reference wherever a composable slot is expected. The pieces are the top bar and its
 * empty title, list spacer and header items, sign-out row content, a gap, an edit icon, and an
 * AccountScreen filled with fixed sample data. The lambdas read MaterialTheme, so they must run
 * inside a theme.
 */
package com.priletro.user_account.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.priletro.user_account.R
import com.priletro.user_account.account.scenes.models.AccountInfoItem
import com.priletro.user_account.account.scenes.models.AccountUiModel
import ui.theme.UiKitSize

/**
 * Draws nothing, so the top bar that receives it as its title shows no title content.
 */
@Suppress("ktlint")
internal val lambda_1 =
    @Composable { }

@Suppress("ktlint")
internal val lambda_2 =
    @Composable {
      // Uses the surface color, the same as the spacer and header items, with its elevation taken
      // from UiKitSize.keyline_0.
      TopAppBar(
          title = lambda_1,
          backgroundColor = MaterialTheme.colors.surface,
          elevation = UiKitSize.keyline_0)
    }

/**
 * Has a LazyItemScope receiver, so it is used as a lazy list item: a full-width strip in the
 * surface color, keyline_2 tall.
 */
@Suppress("ktlint")
internal val lambda_3: @Composable LazyItemScope.() -> Unit =
    { Spacer(Modifier.background(color = MaterialTheme.colors.surface).height(height = UiKitSize.keyline_2).fillMaxWidth()) }

/**
 * heightIn keeps the header at least keyline_8 tall, and wrapContentHeight centers the text
 * vertically inside that height. The 0.83 alpha dims onSurface for the label.
 */
@Suppress("ktlint")
internal val lambda_4: @Composable LazyItemScope.() -> Unit =
    {
      Text(
          modifier = Modifier.heightIn(min = UiKitSize.keyline_8).background(color = MaterialTheme.colors.surface).padding(horizontal = UiKitSize.keyline_4).fillMaxWidth().wrapContentHeight(),
          text = stringResource(id = R.string.my_informations).uppercase(),
          style = MaterialTheme.typography.overline,
          color = MaterialTheme.colors.onSurface.copy(alpha = 0.83f))
    }

/**
 * Has a RowScope receiver, so the icon and text sit side by side. The icon has a null description
 * and the text's semantics are cleared, so this content exposes no accessibility text of its own.
 */
@Suppress("ktlint")
internal val lambda_5: @Composable RowScope.() -> Unit =
    {
      Icon(
          modifier = Modifier.padding(end = UiKitSize.keyline_1),
          painter = painterResource(id = R.drawable.ic_disconnect),
          contentDescription = null,
          tint = MaterialTheme.colors.primaryVariant)
      Text(
          modifier = Modifier.clearAndSetSemantics {},
          text = stringResource(id = R.string.sign_out).uppercase(),
          style = MaterialTheme.typography.button,
          color = MaterialTheme.colors.primaryVariant)
    }

/**
 * Fixed horizontal gap of keyline_4.
 */
@Suppress("ktlint")
internal val lambda_6 =
    @Composable { Spacer(Modifier.width(UiKitSize.keyline_4)) }

/**
 * Unlike the sign-out icon, this one has a content description, so accessibility services can
 * announce it.
 */
@Suppress("ktlint")
internal val lambda_7 =
    @Composable {
      Icon(
          painter = painterResource(id = com.priletro.ui.R.drawable.ic_pencil),
          contentDescription = stringResource(id = R.string.account_accessibility_edit),
          tint = MaterialTheme.colors.primaryVariant,
          modifier = Modifier.size(size = UiKitSize.keyline_6))
    }

/**
 * Uses fixed sample values, numeric arguments of 1 and empty callbacks. Two of the eight info
 * items pass null as their last argument.
 */
@Suppress("ktlint")
internal val lambda_8 =
    @Composable {
      AccountScreen(AccountUiModel(
          id = "id",
          pseudo = "Mon super pseudo",
          age = "25",
          city = "Boulogne-Billancourt",
          profilePicture = null,
          userDataList = listOf(
              AccountInfoItem(R.string.civility, "", "civility", "civility"),
              AccountInfoItem(R.string.pseudo, "", "pseudo", "pseudo"),
              AccountInfoItem(R.string.last_name, "", "last_name", "last_name"),
              AccountInfoItem(R.string.first_name, "", "first_name", "first_name"),
              AccountInfoItem(R.string.birth_date, "", "birth_date", "birth_date"),
              AccountInfoItem(R.string.postal_code, "", "postal_code", null),
              AccountInfoItem(R.string.phone_number, "", "phone_number", "phone_number"),
              AccountInfoItem(R.string.mail, "", "mail", null),
          ),
      ), 1, 1, { }, { }, { }, { }) {}
    }
