/*
 * Fetches a company's detailed sheet by SIRET number and turns the returned orchestrator page into
 * a domain InseeDetailedSheet. A successful fetch still becomes a RedirectDetailedSheetException
 * failure when the page's opening target carries a non-empty SEO URL. Otherwise the proInsee
 * section is mapped piece by piece through private extension functions, which share the injected
 * date formatter and use the user's current location to compute a distance. Missing text fields
 * become "N/A" and missing integers become 0, so the sheet's inner fields are seldom null.
 */
package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.domain.resources.exceptions.GetDetailedSheetException
import com.priletro.domain.resources.exceptions.GetDetailedSheetNoPoiSelectedException
import com.priletro.domain.resources.exceptions.RedirectDetailedSheetException
import com.priletro.domain.resources.models.Address
import com.priletro.domain.resources.models.BusinessInformation
import com.priletro.domain.resources.models.EstablishmentInformation
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.InseeDetailedSheet
import com.priletro.domain.resources.models.KeyFigures
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.InseeDetailedSheetRepository
import com.priletro.domain.resources.usecases.LocationUseCase
import com.priletro.domain.utils.DateFormatterService
import com.priletro.stargate.datasources.InseeDetailedSheetDataSource
import com.priletro.stargate.models.AdresseOrchestrateurSeo
import com.priletro.stargate.models.EffectifOrchestrateurSeo
import com.priletro.stargate.models.EntrepriseOrchestrateurSeo
import com.priletro.stargate.models.EtablissementOrchestrateurSeo
import com.priletro.stargate.models.GeolocalisationOrchestrateurSeo
import com.priletro.stargate.models.PageOrchestrateurSeo
import com.priletro.utils.distanceTo
import java.util.Date
import kotlin.math.ceil

internal class InseeDetailedSheetRepositoryImpl(
    private val dataSource: InseeDetailedSheetDataSource,
    private val dateFormatter: DateFormatterService,
    private val locationUseCase: LocationUseCase
) : InseeDetailedSheetRepository {
    /**
     * The redirect check runs before any mapping: a null or empty urlSeo lets the page be mapped,
     * while any other value yields a Failure carrying that path. A data-source failure is
     * rewrapped through toDetailedSheetException.
     */
    override suspend fun getDetailedSheet(
        siretNumber: String
    ): Result<InseeDetailedSheet, DetailedSheetException> =
        when (val result = dataSource.getDetailedSheet(siretNumber)) {
            is Success -> {
                val page: PageOrchestrateurSeo = result.value.body
                val cible = page.ouverture?.cible
                val urlRedirection = cible?.urlSeo
                if (!urlRedirection.isNullOrEmpty()) {
                    val exception = RedirectDetailedSheetException(epjPath = urlRedirection)
                    Failure(exception)
                } else {
                    Success(value = page.asDetailedSheet())
                }
            }
            is Failure -> Failure(result.reason.toDetailedSheetException())
        }

    private fun PageOrchestrateurSeo.asDetailedSheet(): InseeDetailedSheet {
        // The update date is parsed only once and then used for both keyFigures and updateDate, so
        // the two always hold the same value. It is null when proInsee or dateMaj is absent.
        val dateMaj = proInsee?.dateMaj?.let { dateFormatter.parse(it) }

        return InseeDetailedSheet(
            title = title,
            address = proInsee?.etablissement?.adresse?.toAddress(),
            etabInformation = proInsee?.etablissement?.toEstablishmentInformations(),
            businessInformation = proInsee?.entreprise?.toBusinessInformations(),
            keyFigures = proInsee?.entreprise?.toKeyFigures(dateMaj),
            updateDate = dateMaj
        )
    }

    private fun AdresseOrchestrateurSeo.toAddress(): Address {
        // The user location is read at mapping time. When it is null, distance comes out null but
        // location is still filled from the coordinates.
        val userLocation = locationUseCase.getUserLocations().value
        return Address(
            addressLabel = this.toDisplayableString(),
            street = libelleVoie.orEmpty(),
            city = libelleLocalite.orEmpty(),
            zipCode = codePostal.orEmpty(),
            distance = geolocalisation?.toDistance(userLocation),
            location = geolocalisation?.toLocation()
        )
    }

    /**
     * The coordinates are read as longitude first and latitude second. An array that does not hold
     * exactly two values gives null. The distance is rounded up, so 12.3 becomes 13.
     */
    private fun GeolocalisationOrchestrateurSeo?.toDistance(userLocation: Location?): Int? = this
        ?.coordinates
        ?.takeIf { it.size == 2 && userLocation != null }
        ?.let { coordinates -> Location(latitude = coordinates[1], longitude = coordinates[0]) }
        ?.let { orcLocation -> userLocation?.distanceTo(orcLocation) }
        ?.let { distance -> ceil(distance).toInt() }

    /**
     * Uses the same size check and axis order as toDistance, but needs no user location.
     */
    private fun GeolocalisationOrchestrateurSeo?.toLocation(): Location? = this
        ?.coordinates
        ?.takeIf { it.size == 2 }
        ?.let { coordinates -> Location(latitude = coordinates[1], longitude = coordinates[0]) }

    /**
     * The label starts with a space, and an absent part leaves a double space. For example, a null
     * zip code gives " Rue X  Paris".
     */
    private fun AdresseOrchestrateurSeo.toDisplayableString() =
        " ${libelleVoie.orEmpty()} ${codePostal.orEmpty()} ${libelleLocalite.orEmpty()}"

    private fun EtablissementOrchestrateurSeo.toEstablishmentInformations() =
        EstablishmentInformation(
            staff = this.effectif.orEmptyValue(),
            naf = this.codeNaf.orEmptyValue(),
            typology = this.typologie.orEmptyValue(),
            siret = this.siret.orEmptyValue(),
            similarActivities = this.activitesSimilaires?.joinToString(", ")
        )

    private fun EntrepriseOrchestrateurSeo.toBusinessInformations() =
        BusinessInformation(
            address = this.adresseSiege.orEmptyValue(),
            socialCapital = this.capital.orEmptyValue(),
            creationDate = dateFormatter.parse(this.dateCreation.orEmpty()),
            staff = this.effectif?.getValue(),
            legalForm = this.categorieJuridique.orEmptyValue(),
            siren = this.siren.orEmptyValue(),
            tva = this.tvaIntracommunautaire.orEmptyValue()
        )

    /**
     * A single valeur takes priority over a range. A range appears only when both bounds exist:
     * min 10 and max 19 give "10 - 19". Anything else gives "N/A".
     */
    private fun EffectifOrchestrateurSeo.getValue(): String =
        when {
            this.valeur != null -> this.valeur.toString()
            this.min != null && this.max != null -> "${this.min} - ${this.max}"
            else -> "N/A"
        }

    private fun EntrepriseOrchestrateurSeo.toKeyFigures(updateDate: Date?) =
        KeyFigures(
            revenues = this.chiffreAffaire?.libelle.orEmptyValue(),
            updateDate = updateDate,
            ebe = this.ebe.orEmptyValue(),
            netResult = this.resultatNet.orEmptyValue()
        )

    /**
     * The no-POI case is rebuilt as a new instance so callers can still tell it apart. Any other
     * error becomes a GetDetailedSheetException with the original message, or with a default
     * message when that is null.
     */
    private fun Throwable.toDetailedSheetException(): DetailedSheetException =
        if (this is GetDetailedSheetNoPoiSelectedException) {
            GetDetailedSheetNoPoiSelectedException()
        } else {
            GetDetailedSheetException(this.message ?: "Error While getting detailedSheet")
        }

    /**
     * Text placeholder for absent values, shown as-is in the sheet.
     */
    private fun String?.orEmptyValue() = this ?: "N/A"

    /**
     * Absent integers become 0, which cannot be told apart from a real zero.
     */
    private fun Int?.orEmptyValue() = this ?: 0
}
