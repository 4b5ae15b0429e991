/*
 * Stores and reads local search history and autocompletion suggestions through the Room DAO,
 * converting between Room entities and the domain autocompletion models. Each save method builds
 * an AutoCompletionEntity, asks the DAO to prune that history type, then writes the row. WHO_WHAT
 * and domain items go through saveAutoCompletion, which derives the stored id. The read methods
 * pick type lists by search nature and map rows back with asDomainItem or asProDomainItem. The
 * Room HistoryType is matched by its `name` string in both directions, so row types must be names
 * of its constants.
 */
package com.priletro.room.autocompletion

import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.AutoCompletionItem
import com.priletro.domain.resources.models.AutoCompletionType
import com.priletro.domain.resources.models.HistoryAutoCompletionItem
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ProAutoCompletionItem
import com.priletro.domain.resources.models.SearchNature
import com.priletro.domain.resources.models.WhereAutoCompletionItem
import com.priletro.domain.resources.models.WhoWhatAutoCompletionItem
import com.priletro.room.dao.AutoCompletionDao
import com.priletro.room.entities.AutoCompletionEntity
import com.priletro.room.entities.HistoryType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Calendar

class LocalAutoCompletionDataSourceImpl(
    private val dao: AutoCompletionDao
) : LocalAutoCompletionDataSource {

    /**
     * Type names used for professional searches; the same list is passed as the type filter to
     * deleteExpired by save, saveWhat and savePhone.
     */
    private val whatTypes = listOf(
        com.priletro.room.entities.HistoryType.WHO_WHAT.name,
        com.priletro.room.entities.HistoryType.PRO.name
    )

    private val proPartTypes = listOf(
        com.priletro.room.entities.HistoryType.PHONE.name
    )

    /**
     * Type names counted and streamed as the history shortcuts by getHistoryAutoCompletion and
     * getHistorySize.
     */
    private val shortcutTypes = listOf(
        com.priletro.room.entities.HistoryType.WHO_WHAT.name,
        com.priletro.room.entities.HistoryType.PRO.name
    )

    private val whoTypes = listOf(HistoryType.WHO.name)
    private val whereTypes = listOf(HistoryType.WHERE.name)

    /**
     * Computed once on first access and then reused, so the cutoff stays fixed at one calendar
     * month before that first use for the rest of this instance's life.
     */
    private val oneMonthAgo: Long by lazy {
        Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }.timeInMillis
    }

    /**
     * Blank queries list every row of the chosen types, and other queries go through findByLabel.
     * The three branches cover every SearchNature, so the `when` needs no else.
     */
    override suspend fun getAutoCompletion(query: String, searchNature: SearchNature): List<AutoCompletionItem> {
        val roomList = when (searchNature) {
            SearchNature.PART ->
                if (query.isBlank()) dao.findAllByType(whoTypes)
                else dao.findByLabel(query, whoTypes)

            SearchNature.PROPART ->
                if (query.isBlank()) dao.findAllByType(proPartTypes)
                else dao.findByLabel(query, proPartTypes)

            SearchNature.PRO ->
                if (query.isBlank()) dao.findAllByType(whatTypes)
                else dao.findByLabel(query, whatTypes)
        }

        // Deduplication runs before the age filter and keeps the first row of each label in DAO
        // order. For rows "a"(old), "a"(recent), "b", only "b" survives. runCatching drops any row
        // whose mapping throws, such as a type string unknown to HistoryType.valueOf.
        return roomList
            .distinctBy { it.label }
            .filter { it.saveDate > oneMonthAgo }
            .mapNotNull { runCatching { asDomainItem(it) }.getOrNull() }
    }

    /**
     * Unlike getAutoCompletion, rows are mapped without runCatching and are not filtered by age,
     * so a row with an unknown type makes asDomainItem throw inside the flow.
     */
    override fun getHistoryAutoCompletion(): Flow<List<AutoCompletionItem>> =
        dao.findAllHistory(shortcutTypes).map { list ->
            list.map(::asDomainItem)
        }

    /**
     * Maps PRO rows to ProAutoCompletionItem, which carries coordinates and drops labelWhere.
     */
    override fun getProHistoryAutoCompletion(): List<AutoCompletionItem> =
        dao.findAllByTypeLive(listOf(HistoryType.PRO.name)).map(::asProDomainItem)

    override fun getWhoWhatHistoryAutoCompletion(): List<AutoCompletionItem> =
        dao.findAllByTypeLive(listOf(HistoryType.WHO_WHAT.name)).map(::asProDomainItem)

    /**
     * Bounds go to the DAO in the order bottom-left latitude, bottom-left longitude, top-right
     * latitude, top-right longitude, and only PRO rows are queried.
     */
    override fun findHistoryByFrame(frame: MapBounds): List<AutoCompletionItem> =
        dao.findInFrame(
            listOf(HistoryType.PRO.name),
            frame.bottomLeft.latitude, frame.bottomLeft.longitude, frame.topRight.latitude, frame.topRight.longitude,
        ).map(::asProDomainItem)

    override fun getHistorySize(): Flow<Int> =
        dao.countHistory(shortcutTypes)

    /**
     * Blank queries return every WHERE row. Rows that fail to map are skipped, and no age filter
     * is applied.
     */
    override suspend fun getWhereAutoCompletion(query: String): List<AutoCompletionItem> {
        val list = if (query.isBlank()) dao.findAllByType(whereTypes)
        else dao.findByLabel(query, whereTypes)

        return list.mapNotNull { runCatching { asDomainItem(it) }.getOrNull() }
    }

    /**
     * Prunes against the cached cutoff, then routes the converted entity through
     * saveAutoCompletion so its id is derived from its type.
     */
    override fun save(item: AutoCompletionItem) {
        dao.deleteExpired(oneMonthAgo, whatTypes)
        saveAutoCompletion(asRoomEntity(item))
    }

    override suspend fun saveWhat(query: String, activityCode: String?, where: String, placeCode: String) {
        // The id keeps the raw query while the label is trimmed. saveAutoCompletion then replaces
        // the id with label + placeCode, so for " plumber " and "P1" the stored id is "plumberP1".
        val entity = AutoCompletionEntity(
            id = query,
            label = query.trim(),
            labelWhere = where,
            htmlLabel = "",
            type = HistoryType.WHO_WHAT.name,
            address = "",
            activity = null,
            an9 = null,
            visual = "",
            latitude = null,
            longitude = null,
            saveDate = System.currentTimeMillis(),
            ambiguityPlaceCode = placeCode,
            canLeaveReview = false
        )
        dao.deleteExpired(oneMonthAgo, whatTypes)
        saveAutoCompletion(entity)
    }

    /**
     * Writes straight to the DAO, bypassing saveAutoCompletion, so the raw query is kept as the
     * id. Pruning uses the professional type list, not the PHONE type.
     */
    override suspend fun savePhone(query: String) {
        dao.deleteExpired(oneMonthAgo, whatTypes)
        dao.save(
            AutoCompletionEntity(
                id = query,
                label = query,
                labelWhere = "",
                htmlLabel = "",
                type = HistoryType.PHONE.name,
                address = "",
                activity = null,
                an9 = null,
                visual = "",
                latitude = null,
                longitude = null,
                saveDate = System.currentTimeMillis(),
                ambiguityPlaceCode = null,
                canLeaveReview = false
            )
        )
    }

    /**
     * Also bypasses saveAutoCompletion. Pruning is limited to WHO rows, and `where` is stored in
     * labelWhere.
     */
    override suspend fun saveWho(query: String, where: String) {
        dao.deleteExpired(oneMonthAgo, whoTypes)
        dao.save(
            AutoCompletionEntity(
                id = query,
                label = query,
                labelWhere = where,
                htmlLabel = "",
                type = HistoryType.WHO.name,
                address = "",
                activity = null,
                an9 = null,
                visual = "",
                latitude = null,
                longitude = null,
                saveDate = System.currentTimeMillis(),
                ambiguityPlaceCode = null,
                canLeaveReview = false
            )
        )
    }

    /**
     * WHERE history is pruned with a count of 15 instead of a date cutoff. The place code, when
     * present, becomes the id, so repeat saves of one place reuse the same id.
     */
    override suspend fun saveWhere(query: String, placeCode: String?) {
        dao.deleteOldest(15, whereTypes)
        dao.save(
            AutoCompletionEntity(
                id = placeCode ?: query,
                label = query,
                labelWhere = "",
                htmlLabel = "",
                type = HistoryType.WHERE.name,
                address = "",
                activity = null,
                an9 = null,
                visual = "",
                latitude = null,
                longitude = null,
                saveDate = System.currentTimeMillis(),
                ambiguityPlaceCode = placeCode,
                canLeaveReview = false
            )
        )
    }

    // --- Private saving logic ---

    private fun saveAutoCompletion(item: AutoCompletionEntity) {
        // valueOf throws IllegalArgumentException if the entity's type string names no Room
        // HistoryType constant.
        val type = HistoryType.valueOf(item.type)
        // PRO rows keep their own id. Every other type gets label concatenated with the place
        // code. A null place code is rendered as the text "null", so "plumber" gives
        // "plumbernull".
        val id = when (type) {
            HistoryType.PRO -> item.id
            else -> item.label + item.ambiguityPlaceCode
        }

        // The lookup uses label and labelWhere, with a null labelWhere searched as an empty
        // string.
        val existingItem = dao.exists(item.label, item.labelWhere.orEmpty())

        if (existingItem != null) {
            // Compares the raw labelWhere, not the emptied one, together with the place code.
            val isSame = existingItem.label == item.label &&
                    existingItem.labelWhere == item.labelWhere &&
                    existingItem.ambiguityPlaceCode == item.ambiguityPlaceCode

            // The item keeps its own id only when all three fields match and its id already equals
            // the stored row's id. Every other case saves under the derived id.
            when {
                !isSame -> dao.save(item.copy(id = id))
                existingItem.id == item.id -> dao.save(item)
                else -> dao.save(item.copy(id = id))
            }
        } else {
            dao.save(item.copy(id = id))
        }
    }

    override fun delete() = dao.delete()

    override fun delete(item: AutoCompletionItem) = dao.delete(item.id)

    // --- Mapping: Room entity -> Domain model ---

    private fun asDomainItem(item: AutoCompletionEntity): AutoCompletionItem =
        HistoryAutoCompletionItem(
            id = item.id,
            label = item.label,
            htmlLabel = item.htmlLabel.orEmpty(),
            labelWhere = item.labelWhere.orEmpty(),
            historyType = asDomainType(HistoryType.valueOf(item.type)),
            address = item.address.orEmpty(),
            activity = item.activity,
            an9 = item.an9,
            visual = item.visual.orEmpty(),
            item.id,
            item.saveDate,
            placeCode = item.ambiguityPlaceCode,
            canLeaveReview = item.canLeaveReview
        )

    /**
     * Location is built only when both latitude and longitude are present. A row with just one
     * coordinate gets a null location.
     */
    private fun asProDomainItem(item: AutoCompletionEntity): AutoCompletionItem =
        ProAutoCompletionItem(
            id = item.id,
            label = item.label,
            htmlLabel = item.htmlLabel.orEmpty(),
            labelWhere = "",
            visual = item.visual,
            address = item.address,
            activity = item.activity,
            an9 = item.an9,
            location = if (item.latitude != null && item.longitude != null)
                Location(item.latitude, item.longitude)
            else null,
            null,
            canLeaveReview = item.canLeaveReview
        )

    /**
     * This `when` has no else branch, so it must list every Room HistoryType constant. Adding a
     * constant to that enum requires a new branch here.
     */
    private fun asDomainType(type: HistoryType) = when (type) {
        HistoryType.PRO -> com.priletro.domain.resources.models.HistoryType.PRO
        HistoryType.WHO_WHAT -> com.priletro.domain.resources.models.HistoryType.WHO_WHAT
        HistoryType.WHO -> com.priletro.domain.resources.models.HistoryType.WHO
        HistoryType.PHONE -> com.priletro.domain.resources.models.HistoryType.PHONE
        HistoryType.WHERE -> com.priletro.domain.resources.models.HistoryType.WHERE
        HistoryType.USER_INPUT -> com.priletro.domain.resources.models.HistoryType.USER_INPUT
    }

    // --- Mapping: Domain model -> Room entity ---

    private fun asRoomEntity(item: AutoCompletionItem): AutoCompletionEntity =
        AutoCompletionEntity(
            id = item.id,
            label = item.label,
            labelWhere = getLabelWhere(item),
            htmlLabel = getHtmlLabel(item),
            address = getAddress(item),
            activity = when (item.type) {
                // The safe casts yield null when the item's type flag does not match its actual
                // class, rather than throwing.
                AutoCompletionType.PRO -> (item as? ProAutoCompletionItem)?.activity
                AutoCompletionType.HISTORY -> (item as? HistoryAutoCompletionItem)?.activity
                else -> null
            },
            an9 = when (item.type) {
                AutoCompletionType.PRO -> (item as? ProAutoCompletionItem)?.an9
                AutoCompletionType.HISTORY -> (item as? HistoryAutoCompletionItem)?.an9
                else -> null
            },
            visual = getVisual(item),
            saveDate = System.currentTimeMillis(),
            type = when (item.type) {
                AutoCompletionType.PRO -> com.priletro.room.entities.HistoryType.PRO.name
                // The domain enum constant is stored by name. It must match a Room HistoryType
                // name for valueOf to succeed when the row is read back. Items of another class
                // fall back to USER_INPUT.
                AutoCompletionType.HISTORY -> (item as? HistoryAutoCompletionItem)?.historyType
                    ?.name ?: com.priletro.room.entities.HistoryType.USER_INPUT.name
                AutoCompletionType.WHO_WHAT -> com.priletro.room.entities.HistoryType.WHO_WHAT.name
                AutoCompletionType.WHERE -> com.priletro.room.entities.HistoryType.WHERE.name
                else -> com.priletro.room.entities.HistoryType.USER_INPUT.name
            },
            latitude = when (item.type) {
                // Coordinates are kept only for PRO items. Every other type is stored without a
                // location and maps back with a null location.
                AutoCompletionType.PRO -> (item as? ProAutoCompletionItem)?.location?.latitude
                else -> null
            },
            longitude = when (item.type) {
                AutoCompletionType.PRO -> (item as? ProAutoCompletionItem)?.location?.longitude
                else -> null
            },
            ambiguityPlaceCode = (item as? HistoryAutoCompletionItem)?.placeCode,
            canLeaveReview = when (item.type) {
                AutoCompletionType.PRO -> (item as? ProAutoCompletionItem)?.canLeaveReview ?: false
                AutoCompletionType.HISTORY -> (item as? HistoryAutoCompletionItem)?.canLeaveReview ?: false
                else -> false
            }
        )

    /**
     * Professional items have a nullable visual that is turned into "", while history items are
     * read as they are. Any other class yields "".
     */
    private fun getVisual(item: AutoCompletionItem): String = when (item) {
        is ProAutoCompletionItem -> item.visual.orEmpty()
        is HistoryAutoCompletionItem -> item.visual
        else -> ""
    }

    private fun getAddress(item: AutoCompletionItem): String = when (item) {
        is ProAutoCompletionItem -> item.address.orEmpty()
        is HistoryAutoCompletionItem -> item.address
        else -> ""
    }

    /**
     * Four item classes supply their own HTML label, and any other class gets an empty string.
     */
    private fun getHtmlLabel(item: AutoCompletionItem): String = when (item) {
        is ProAutoCompletionItem -> item.htmlLabel
        is HistoryAutoCompletionItem -> item.htmlLabel
        is WhoWhatAutoCompletionItem -> item.htmlLabel
        is WhereAutoCompletionItem -> item.htmlLabel
        else -> ""
    }

    /**
     * Where items are not listed here, so they are stored with an empty labelWhere.
     */
    private fun getLabelWhere(item: AutoCompletionItem): String = when (item) {
        is ProAutoCompletionItem -> item.labelWhere
        is HistoryAutoCompletionItem -> item.labelWhere
        is WhoWhatAutoCompletionItem -> item.labelWhere
        else -> ""
    }
}
