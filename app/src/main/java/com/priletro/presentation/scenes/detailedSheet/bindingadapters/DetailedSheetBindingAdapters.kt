package com.priletro.presentation.scenes.detailedSheet.bindingadapters

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.priletro.domain.resources.models.AlwaysOpenedDay
import com.priletro.domain.resources.models.ClosedDay
import com.priletro.domain.resources.models.OpenTime
import com.priletro.domain.resources.models.OpenedDay
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.DetailedSheetViewModel
import com.priletro.presentation.scenes.detailedSheet.adapters.Actions
import com.priletro.presentation.scenes.detailedSheet.adapters.Address
import com.priletro.presentation.scenes.detailedSheet.adapters.Email
import com.priletro.presentation.scenes.detailedSheet.adapters.Information
import com.priletro.presentation.scenes.detailedSheet.adapters.Phone
import com.priletro.presentation.scenes.detailedSheet.adapters.WebSite
import com.priletro.presentation.scenes.detailedSheet.adapters.AdBannerItem
import com.priletro.presentation.scenes.detailedSheet.adapters.AddSchedule
import com.priletro.presentation.scenes.detailedSheet.adapters.AddToContact
import com.priletro.presentation.scenes.detailedSheet.adapters.AmeliPlan
import com.priletro.presentation.scenes.detailedSheet.adapters.BookIntervention
import com.priletro.presentation.scenes.detailedSheet.adapters.CatalogItem
import com.priletro.presentation.scenes.detailedSheet.adapters.CheckVisibility
import com.priletro.presentation.scenes.detailedSheet.adapters.ContactList
import com.priletro.presentation.scenes.detailedSheet.adapters.ContentFirst
import com.priletro.presentation.scenes.detailedSheet.adapters.ContentFirstCustomer
import com.priletro.presentation.scenes.detailedSheet.adapters.Description
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetAdapter
import com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem
import com.priletro.presentation.scenes.detailedSheet.adapters.DiaporamaItem
import com.priletro.presentation.scenes.detailedSheet.adapters.ExpandableSimpleList
import com.priletro.presentation.scenes.detailedSheet.adapters.FuelItem
import com.priletro.presentation.scenes.detailedSheet.adapters.HappyHours
import com.priletro.presentation.scenes.detailedSheet.adapters.InternetVisibilityPack
import com.priletro.presentation.scenes.detailedSheet.adapters.InterventionItem
import com.priletro.presentation.scenes.detailedSheet.adapters.LabelledImageList
import com.priletro.presentation.scenes.detailedSheet.adapters.LeaveReview
import com.priletro.presentation.scenes.detailedSheet.adapters.LeaveReviewSecondary
import com.priletro.presentation.scenes.detailedSheet.adapters.LegalAndFinancialItem
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation
import com.priletro.presentation.scenes.detailedSheet.adapters.MediasItem
import com.priletro.presentation.scenes.detailedSheet.adapters.Mention
import com.priletro.presentation.scenes.detailedSheet.adapters.Menu
import com.priletro.presentation.scenes.detailedSheet.adapters.ModuleLabel
import com.priletro.presentation.scenes.detailedSheet.adapters.NetworkError
import com.priletro.presentation.scenes.detailedSheet.adapters.News
import com.priletro.presentation.scenes.detailedSheet.adapters.Payments
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneContactList
import com.priletro.presentation.scenes.detailedSheet.adapters.PhoneType
import com.priletro.presentation.scenes.detailedSheet.adapters.RemoveDataModule
import com.priletro.presentation.scenes.detailedSheet.adapters.ReportErrorModule
import com.priletro.presentation.scenes.detailedSheet.adapters.ReviewItem
import com.priletro.presentation.scenes.detailedSheet.adapters.ScheduleDay
import com.priletro.presentation.scenes.detailedSheet.adapters.ScheduleStatus
import com.priletro.presentation.scenes.detailedSheet.adapters.SectionLabel
import com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews
import com.priletro.presentation.scenes.detailedSheet.adapters.SignUp
import com.priletro.presentation.scenes.detailedSheet.adapters.SimpleList
import com.priletro.presentation.scenes.detailedSheet.adapters.SuggestEdit
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.scenes.main.BottomSheetViewModel
import com.priletro.presentation.ui.compose.core.MiniScheduleComponent
import com.priletro.presentation.ui.compose.detailedsheet.contact.ContactListItem
import com.priletro.presentation.ui.compose.detailedsheet.contact.getWebIcon
import com.priletro.presentation.ui.compose.detailedsheet.modules.ActionsModule
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetAddSchedule
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetBookInterventionModule
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetCatalogBloc
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetContentFirstCustomerItem
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetDescriptionModule
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetDiaporama
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetHappyHoursModule
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetInterventionModule
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetLabelledImageList
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetLeaveReviewItem
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetMediaModule
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetMention
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetMenuModule
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetModuleLabel
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetPayments
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetSeeAllReviewsButton
import com.priletro.presentation.ui.compose.detailedsheet.modules.DetailedSheetSuggestEdit
import com.priletro.presentation.ui.compose.detailedsheet.modules.SectionTitle
import com.priletro.presentation.ui.utils.BottomSheetContent
import com.priletro.presentation.ui.utils.DetailedSheetBehavior
import com.priletro.presentation.utils.view.DataBindingViewHolder
import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * Bindings of the detailed sheet: its list (DetailedSheetAdapter), its toolbar and map padding,
 * and the content of every row, drawn in the row's ComposeView. A row's clicks reach the sheet
 * through the row's click listener, with the item (or the item the click stands for).
 */
object DetailedSheetBindingAdapters {

    private fun ComposeView.row(content: @Composable () -> Unit) = setContent { AppTheme { Surface { content() } } }

    private fun DataBindingViewHolder.OnClickListener<DetailedSheetItem>?.send(item: DetailedSheetItem) {
        this?.onClick(item)
    }

    @JvmStatic
    @BindingAdapter(value = ["items", "onItemClick", "mustScrollToFuel", "onFocusChange"], requireAll = false)
    fun setItems(
        recyclerView: RecyclerView,
        items: List<DetailedSheetItem>?,
        listener: OnItemClicked?,
        mustScrollToFuel: Boolean,
        onFocusChange: (() -> Unit)?,
    ) {
        val adapter = recyclerView.adapter as? DetailedSheetAdapter
            ?: DetailedSheetAdapter { item -> listener?.invoke(item) }.also {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = it
            }
        adapter.focusChangeListener = onFocusChange
        adapter.submitList(items.orEmpty()) {
            if (mustScrollToFuel) {
                items?.indexOfFirst { it is FuelItem }?.takeIf { it >= 0 }?.let { recyclerView.scrollToPosition(it) }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("hasFixedSize")
    fun setFixedSize(recyclerView: RecyclerView, hasFixedSize: Boolean) {
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    @JvmStatic
    @BindingAdapter("onNavigationIconClick")
    fun addOnNavigationIconListener(toolbar: MaterialToolbar, listener: (() -> Unit)?) {
        toolbar.setNavigationOnClickListener { listener?.invoke() }
    }

    /**
     * Toolbar actions of the full sheet: favorite (filled when it is one) and send a picture, for
     * professionals only.
     */
    @JvmStatic
    @BindingAdapter(value = ["isProfessional", "isFavorite", "isSendPictureEnabled"], requireAll = true)
    fun itemsMenu(toolbar: MaterialToolbar, isProfessional: Boolean, isFavorite: Boolean, isSendPictureEnabled: Boolean) {
        toolbar.menu.clear()
        if (!isProfessional) return
        toolbar.menu.add(
            0, if (isFavorite) R.id.menu_action_favorite_del else R.id.menu_action_favorite_add, 0,
            if (isFavorite) R.string.del_favorite else R.string.add_favorite
        )
            .setIcon(if (isFavorite) com.priletro.ui.R.drawable.ic_favorite_on else com.priletro.ui.R.drawable.ic_favorite_off)
            .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        if (isSendPictureEnabled) {
            toolbar.menu.add(0, R.id.menu_action_picture_add, 1, R.string.add_photo)
                .setIcon(com.priletro.ui.R.drawable.ic_add_photo_on_surface_24dp)
                .setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    /**
     * The sheet's list keeps its last rows above the results sheet when both show.
     */
    @JvmStatic
    @BindingAdapter(value = ["bottomSheetContent", "bottomSheet", "backButton"], requireAll = false)
    fun mapPadding(recyclerView: RecyclerView, content: BottomSheetContent?, bottomSheet: BottomSheetViewModel?, backButton: FloatingActionButton) {
        val bottom = if (content == BottomSheetContent.DETAILED_SHEET) backButton.height else 0
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, bottom)
    }

    /**
     * The back button fades out as the sheet covers the screen.
     */
    @JvmStatic
    @BindingAdapter(value = ["backButton", "bottomSheet"], requireAll = false)
    fun observeSlideOffsetOf(recyclerView: RecyclerView, backButton: FloatingActionButton, bottomSheet: BottomSheetViewModel?) {
        val container = recyclerView.parent as? View ?: return
        runCatching {
            DetailedSheetBehavior.run { container.getDetailedSheetBehavior() }
        }.getOrNull()?.addBottomSheetCallback(object : DetailedSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: DetailedSheetBehavior.State) = Unit

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                backButton.alpha = 1f - slideOffset.coerceIn(0f, 1f)
            }
        })
    }

    @JvmStatic
    @BindingAdapter("header")
    fun blocHeader(view: ComposeView, viewModel: DetailedSheetViewModel?) {
        viewModel ?: return
        view.row {
            // the name of the sheet shown, as its rows load
            val main by produceState(viewModel.mainInfos.value, viewModel) {
                val observer = Observer<MainInformation?> { value = it }
                viewModel.mainInfos.observeForever(observer)
                awaitDispose { viewModel.mainInfos.removeObserver(observer) }
            }
            main?.let { SheetTitle(it.proName) }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["mainInformation", "clickListener"], requireAll = false)
    fun mainInformation(view: ComposeView, item: MainInformation?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { MainInformationRow(item) }
    }

    @JvmStatic
    @BindingAdapter(value = ["particularMainInformation", "clickListener"], requireAll = false)
    fun particularMainInformation(view: ComposeView, item: MainInformation?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { MainInformationRow(item) }
    }

    @JvmStatic
    @BindingAdapter(value = ["sectionLabel", "clickListener"], requireAll = false)
    fun sectionLabel(view: ComposeView, item: SectionLabel?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { SectionTitle(label = item.label) }
    }

    @JvmStatic
    @BindingAdapter(value = ["moduleLabel", "clickListener"], requireAll = false)
    fun moduleLabel(view: ComposeView, item: ModuleLabel?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        view.row { DetailedSheetModuleLabel(label = item) }
    }

    @JvmStatic
    @BindingAdapter(value = ["actions", "clickListener"], requireAll = false)
    fun blocActions(view: ComposeView, item: Actions?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row {
            ActionsModule(
                routeClick = item.navigate?.let { navigate -> { listener.send(navigate) } },
                shareClick = item.share?.let { share -> { listener.send(share) } },
                callClick = item.call?.let { call -> { listener.send(call) } },
                messageClick = item.findMessaging()?.let { message -> { listener.send(message) } },
                transacClick = { listener.send(it) },
                actions = item,
            )
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["addToContact", "clickListener"], requireAll = false)
    fun addToContact(view: ComposeView, item: AddToContact?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { LinkRow(stringResource(R.string.add_to_contact)) { listener.send(item) } }
    }

    @JvmStatic
    @BindingAdapter(value = ["contacts", "clickListener"], requireAll = false)
    fun contacts(view: ComposeView, item: ContactList?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row {
            Column(modifier = Modifier.fillMaxWidth()) { item.contacts.forEach { ContactRow(it) { listener.send(it) } } }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["phoneContacts", "clickListener"], requireAll = false)
    fun phoneContacts(view: ComposeView, item: PhoneContactList?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row {
            Column {
                SheetTitle(item.designation)
                item.contacts.forEach { ContactRow(it) { listener.send(it) } }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["simpleList", "clickListener"], requireAll = false)
    fun simpleList(view: ComposeView, item: SimpleList?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { TextListRow(item.items) }
    }

    @JvmStatic
    @BindingAdapter(value = ["expandableSimpleList", "clickListener"], requireAll = false)
    fun expandableSimpleList(view: ComposeView, item: ExpandableSimpleList?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { TextListRow(item.items) }
    }

    @JvmStatic
    @BindingAdapter(value = ["payments", "clickListener"], requireAll = false)
    fun payments(view: ComposeView, item: Payments?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        view.row { DetailedSheetPayments(item) }
    }

    @JvmStatic
    @BindingAdapter("description")
    fun descriptionObject(view: ComposeView, item: Description?) {
        item ?: return
        view.row { DetailedSheetDescriptionModule(item) }
    }

    @JvmStatic
    @BindingAdapter(value = ["review", "clickListener"], requireAll = false)
    fun seeAllReviews(view: ComposeView, item: ReviewItem?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row {
            Column(modifier = Modifier.fillMaxWidth().clickable { listener.send(item) }.padding(UiKitSize.keyline_4)) {
                Text(text = item.review.user.name, style = MaterialTheme.typography.subtitle2)
                if (item.review.title.isNotBlank()) Text(text = item.review.title, style = MaterialTheme.typography.subtitle1)
                Text(text = item.review.content, style = MaterialTheme.typography.body2, maxLines = 4)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["seeAllReviews", "clickListener"], requireAll = false)
    fun seeAllReviews(view: ComposeView, item: SeeAllReviews?, listener: DataBindingViewHolder.OnClickListener<SeeAllReviews>?) {
        item ?: return
        view.row { DetailedSheetSeeAllReviewsButton(item) { listener?.onClick(item) } }
    }

    @JvmStatic
    @BindingAdapter(value = ["leaveReview", "clickListener"], requireAll = false)
    fun leaveReview(view: ComposeView, item: LeaveReview?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row {
            DetailedSheetLeaveReviewItem(item, onClick = { listener.send(it) }, onSeeAllReviewsClick = { listener.send(item.toSeeAllReviews()) })
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["leaveReviewSecondary", "clickListener"], requireAll = false)
    fun leaveReviewSecondary(view: ComposeView, item: LeaveReviewSecondary?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { LinkRow(stringResource(R.string.leave_review_button)) { listener.send(item) } }
    }

    @JvmStatic
    @BindingAdapter(value = ["menu", "clickListener"], requireAll = false)
    fun menu(view: ComposeView, item: Menu?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { DetailedSheetMenuModule(item) }
    }

    @JvmStatic
    @BindingAdapter(value = ["internetVisibilityPack", "clickListener"], requireAll = false)
    fun internetVisibilityPack(view: ComposeView, item: InternetVisibilityPack?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { LinkRow(stringResource(R.string.bloc_visibility_action)) { listener.send(CheckVisibility(item.homePviUrl)) } }
    }

    @JvmStatic
    @BindingAdapter(value = ["catalog", "clickListener"], requireAll = false)
    fun blocCategory(view: ComposeView, item: CatalogItem?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { DetailedSheetCatalogBloc(item) { listener.send(it) } }
    }

    @JvmStatic
    @BindingAdapter(value = ["scheduleStatus", "clickListener"], requireAll = false)
    fun scheduleStatus(view: ComposeView, item: ScheduleStatus?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row {
            Row(modifier = Modifier.padding(horizontal = UiKitSize.keyline_4, vertical = UiKitSize.keyline_2)) {
                MiniScheduleComponent(schedule = UiSchedulePreview(item.label, item.colorType))
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["scheduleDay", "clickListener"], requireAll = false)
    fun scheduleDay(view: ComposeView, item: ScheduleDay?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { ScheduleDayRow(item) }
    }

    @JvmStatic
    @BindingAdapter("happyHours")
    fun happyHours(view: ComposeView, item: HappyHours?) {
        item ?: return
        view.row { DetailedSheetHappyHoursModule(happyHours = item) }
    }

    @JvmStatic
    @BindingAdapter(value = ["addSchedule", "clickListener"], requireAll = false)
    fun addSchedule(view: ComposeView, item: AddSchedule?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        // its click is the item's onClick, which DetailedSheetAdapter sends to the sheet
        view.row { DetailedSheetAddSchedule(item) }
    }

    @JvmStatic
    @BindingAdapter(value = ["suggestEdit", "clickListener"], requireAll = false)
    fun suggestEdit(view: ComposeView, item: SuggestEdit?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { DetailedSheetSuggestEdit(item) { listener.send(it) } }
    }

    @JvmStatic
    @BindingAdapter(value = ["news", "clickListener"], requireAll = false)
    fun news(view: ComposeView, item: News?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { NewsRow(item) { listener.send(item) } }
    }

    @JvmStatic
    @BindingAdapter(value = ["contentFirst", "clickListener"], requireAll = false)
    fun contentFirst(view: ComposeView, item: ContentFirst?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row {
            Column {
                if (!item.isPro) LinkRow(stringResource(R.string.bloc_sign_up)) { listener.send(SignUp(item.registerUrl)) }
                LinkRow(stringResource(R.string.bloc_visibility_action)) { listener.send(CheckVisibility(item.pviUrl)) }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["contentFirstCustomer", "clickListener"], requireAll = false)
    fun contentFirstCustomer(view: ComposeView, item: ContentFirstCustomer?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { DetailedSheetContentFirstCustomerItem(item) { listener.send(it) } }
    }

    @JvmStatic
    @BindingAdapter("mention")
    fun mention(view: ComposeView, item: Mention?) {
        item ?: return
        view.row { DetailedSheetMention(item) }
    }

    @JvmStatic
    @BindingAdapter(value = ["labelledImageList", "clickListener"], requireAll = false)
    fun labelledImageList(view: ComposeView, item: LabelledImageList?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { DetailedSheetLabelledImageList(item) }
    }

    @JvmStatic
    @BindingAdapter(value = ["ameliPlan", "clickListener"], requireAll = false)
    fun ameliPlan(view: ComposeView, item: AmeliPlan?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        // no route opens the plan: its text only
        view.row { TextListRow(listOf(stringResource(R.string.ameli_plan) + " " + item.date)) }
    }

    @JvmStatic
    @BindingAdapter(value = ["networkError", "clickListener"], requireAll = false)
    fun networkError(view: ComposeView, item: NetworkError?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        view.row {
            Column(modifier = Modifier.fillMaxWidth().padding(UiKitSize.keyline_4)) {
                Text(text = stringResource(R.string.network_error_title), style = MaterialTheme.typography.subtitle1)
                TextButton(onClick = { listener.send(NetworkError) }) { Text(text = stringResource(R.string.retry)) }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["medias", "clickListener"], requireAll = false)
    fun medias(view: ComposeView, item: MediasItem?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { DetailedSheetMediaModule(mediasItem = item) { listener.send(it) } }
    }

    @JvmStatic
    @BindingAdapter(value = ["fuels", "clickListener"], requireAll = false)
    fun fuels(view: ComposeView, item: FuelItem?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { TextListRow(item.fuels.map { fuel -> "${fuel.label} ${fuel.price} €" }) }
    }

    @JvmStatic
    @BindingAdapter(value = ["legalAndFinancial", "clickListener"], requireAll = false)
    fun legalAndFinancial(view: ComposeView, item: LegalAndFinancialItem?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { TextListRow(listOfNotNull(item.establishment, item.enterprise, item.keyFigures).map { it.toString() }) }
    }

    @JvmStatic
    @BindingAdapter(value = ["intervention", "clickListener"], requireAll = false)
    fun intervention(view: ComposeView, item: InterventionItem?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { DetailedSheetInterventionModule(item) { listener.send(item) } }
    }

    @JvmStatic
    @BindingAdapter(value = ["bookIntervention", "clickListener"], requireAll = false)
    fun bookIntervention(view: ComposeView, item: BookIntervention?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { DetailedSheetBookInterventionModule { listener.send(item) } }
    }

    @JvmStatic
    @BindingAdapter("onDiaporamaClick")
    fun diaporama(view: ComposeView, onClick: (() -> Unit)?) {
        view.row { DetailedSheetDiaporama { onClick?.invoke() } }
    }

    @JvmStatic
    @BindingAdapter(value = ["removeData", "clickListener"], requireAll = false)
    fun removeData(view: ComposeView, item: RemoveDataModule?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { LinkRow(item.label) { listener.send(item) } }
    }

    @JvmStatic
    @BindingAdapter(value = ["reportError", "clickListener"], requireAll = false)
    fun reportError(view: ComposeView, item: ReportErrorModule?, listener: DataBindingViewHolder.OnClickListener<DetailedSheetItem>?) {
        item ?: return
        view.row { LinkRow(item.label) { listener.send(item) } }
    }

    /**
     * Advertising slot of the sheet; the ad SDK is not part of the app, the slot stays empty.
     */
    @JvmStatic
    @BindingAdapter("adItem")
    fun adItem(view: ComposeView, item: AdBannerItem?) {
        view.visibility = if (item == null) View.GONE else View.VISIBLE
    }

    /** A contact of the sheet with its icon: calls, writes to, routes to or opens it. */
    @Composable
    private fun ContactRow(contact: Information, onClick: () -> Unit) {
        val (text, icon) = when (contact) {
            is Phone -> contact.phone to painterResource(
                when {
                    contact.type == PhoneType.FAX -> R.drawable.ic_fax
                    contact.isSurcharged -> R.drawable.ic_call_mention_filled
                    else -> R.drawable.ic_phone
                }
            )
            is Email -> contact.email to painterResource(R.drawable.ic_mail)
            is Address -> listOf(contact.street, contact.zipCode, contact.city).filter { it.isNotBlank() }.joinToString(" ") to
                painterResource(R.drawable.ic_maps_location_outlined)
            is WebSite -> contact.name.ifBlank { contact.url } to getWebIcon(contact.type)
        }
        ContactListItem(text = text, iconResource = icon, onItemClick = onClick)
    }

    @Composable
    private fun SheetTitle(title: String) {
        Text(
            text = title,
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(UiKitSize.keyline_4),
        )
    }

    @Composable
    private fun MainInformationRow(item: MainInformation) {
        Column(modifier = Modifier.fillMaxWidth().padding(UiKitSize.keyline_4)) {
            Text(text = item.proName, style = MaterialTheme.typography.h5, fontWeight = FontWeight.Bold)
            if (item.activities.isNotEmpty()) {
                Text(
                    text = item.activities.joinToString(),
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier.clickable { item.onActivitiesPreviewClick() },
                )
            }
            item.schedule?.let {
                Row(modifier = Modifier.clickable { item.onSchedulePreviewClick() }) { MiniScheduleComponent(schedule = it) }
            }
            item.reviewData?.takeIf { it.reviewsCount > 0 }?.let {
                Text(
                    text = "${it.reviewsAverage} (${it.reviewsCount})",
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier.clickable { it.onRatingClicked() },
                )
            }
        }
    }

    @Composable
    private fun NewsRow(item: News, onClick: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(UiKitSize.keyline_4)) {
            if (item.titleIsVisible) Text(text = item.title, style = MaterialTheme.typography.subtitle1)
            if (item.descriptionIsVisible) Text(text = item.description, style = MaterialTheme.typography.body2, maxLines = 3)
            Text(text = item.lastUpdate, style = MaterialTheme.typography.caption)
        }
    }

    @Composable
    private fun ScheduleDayRow(item: ScheduleDay) {
        val weight = if (item.isHighlighted) FontWeight.Bold else FontWeight.Normal
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = UiKitSize.keyline_4, vertical = UiKitSize.keyline_1)) {
            Text(text = item.day.day, fontWeight = weight, modifier = Modifier.weight(1f))
            Text(text = item.day.hoursLabel(), fontWeight = weight)
        }
    }

    /** A day's slots ("12:00 - 14:00 / 19:00 - 22:30"), or closed, or open all day. */
    @Composable
    private fun OpenTime.hoursLabel(): String = when (this) {
        is OpenedDay -> openHours.joinToString(" / ") { (start, end) -> "$start - $end" }
        is ClosedDay -> stringResource(R.string.schedule_state_closed)
        is AlwaysOpenedDay -> stringResource(R.string.schedule_state_openday)
    }

    @Composable
    private fun TextListRow(items: List<String>) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = UiKitSize.keyline_4, vertical = UiKitSize.keyline_2)) {
            items.forEach { Text(text = it, style = MaterialTheme.typography.body2) }
        }
    }

    @Composable
    private fun LinkRow(label: String, onClick: () -> Unit) {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = UiKitSize.keyline_2)) {
            Text(text = label, color = MaterialTheme.colors.primaryVariant)
        }
    }
}
