package fr.evromex.data.local.orm;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import fr.evromex.data.local.entities.history.PJHistoryBlocTagItem;
import fr.evromex.data.local.entities.history.PJHistoryCVIPaymentPictoItem;
import fr.evromex.data.local.entities.history.PJHistoryCVIRecommandationPictoItem;
import fr.evromex.data.local.entities.history.PJHistoryCVIServicePictoItem;
import fr.evromex.data.local.entities.history.PJHistoryFDItem;
import fr.evromex.data.local.entities.history.PJHistoryFDLightItem;
import fr.evromex.data.local.entities.history.PJHistoryFaxItem;
import fr.evromex.data.local.entities.history.PJHistoryGoodDealItem;
import fr.evromex.data.local.entities.history.PJHistoryMentionItem;
import fr.evromex.data.local.entities.history.PJHistoryPhoneFaxItem;
import fr.evromex.data.local.entities.history.PJHistoryPhoneItem;
import fr.evromex.data.local.entities.history.PJHistoryPlaceItem;
import fr.evromex.data.local.entities.history.PJHistoryPriorityContentListItem;
import fr.evromex.data.local.entities.history.PJHistoryScheduleItem;
import fr.evromex.data.local.entities.history.PJHistoryWebSiteItem;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJWebSite;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.utils.PJUtils;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class PJHistoryFDItemManager
{
	ORMDBHelper ormHelper;

	Dao<PJHistoryFDItem, String> fdDao;

	Dao<PJHistoryFDLightItem, String> fdLightDao;

	public PJHistoryFDItemManager(Context pContext) {
		super();
		ormHelper = ORMDBHelper.getHelper(pContext);
		fdDao = ormHelper.getFDDAO();
		fdLightDao = ormHelper.getPJHistoryFDLightItemDAO();
	}

	/**
	 * Stamps the update time, then saves the place before the FD so the FD row can refer to it,
	 * and only then attaches the children. This runs outside a transaction, so rows written before
	 * an exception stay in the database; the exception is logged and rethrown, so that a caller's
	 * transaction rolls back rather than storing rows that refer to an FD never stored.
	 */
	public void createOrUpdate(final PJHistoryFDItem pFD) throws SQLException
	{
		if (pFD != null && fdDao != null)
		{
			try
			{
				// Date de mise à jour
				pFD.lastUpdateTime = System.currentTimeMillis();

				// Insertion de la Place
				ormHelper.savePJHistoryPlaceItem(pFD.pjPlace);

				// Insertion de la FD
				fdDao.createOrUpdate(pFD);

				// Insertion des CVIPaymentsPicto
				ForeignCollection fc = fdDao.getEmptyForeignCollection("payments");
				for (PJHistoryCVIPaymentPictoItem picto : pFD.payments)
				{
					picto.pjHistoryFDItem = pFD;
					fc.add(picto);
				}

				// Insertion des CVIRecommandationsPicto
				fc = fdDao.getEmptyForeignCollection("recommendations");
				for (PJHistoryCVIRecommandationPictoItem picto : pFD.recommendations)
				{
					picto.pjHistoryFDItem = pFD;
					fc.add(picto);
				}

				// Insertion des CVIServicesPicto
				fc = fdDao.getEmptyForeignCollection("services");
				for (PJHistoryCVIServicePictoItem picto : pFD.services)
				{
					picto.pjHistoryFDItem = pFD;
					fc.add(picto);
				}

				// Insertion des BlocTags
				fc = fdDao.getEmptyForeignCollection("pjBlocTags");
				for (PJHistoryBlocTagItem blocTag : pFD.pjBlocTags)
				{
					blocTag.pjHistoryFDItem = pFD;
					fc.add(blocTag);
				}

				// Insertion de websites
				fc = fdDao.getEmptyForeignCollection("pjWebsites");
				for (PJHistoryWebSiteItem website : pFD.pjWebsites)
				{
					website.pjHistoryFDItem = pFD;
					fc.add(website);
				}

				// Insertion des mentions
				fc = fdDao.getEmptyForeignCollection("pjMentions");
				for (PJHistoryMentionItem mention:pFD.pjMentions) {
					mention.pjHistoryFDItem = pFD;
					fc.add(mention);
				}


				//insertion des PriorityContentListItem
				for (PJHistoryPriorityContentListItem item : pFD.getPJHistoryPriorityContentListItems()) {
					ormHelper.savePJHistoryPriorityContentItem(item);
				}

			}
			catch (SQLException e)
			{
				PJUtils.log(PJUtils.LOG.WARNING, e);
				throw e;
			}
			catch (Exception e)
			{
				PJUtils.log(PJUtils.LOG.WARNING, e);
				throw e;
			}
		}
	}

	/**
	 * Suppression d'une FDItem
	 * @param pItem : la FDItem à supprimer
	 */
	public void delete(PJHistoryFDItem pItem)
	{
		if (pItem != null && fdDao != null)
		{
			try
			{
				fdDao.delete(pItem);
			}
			catch (SQLException e)
			{
				PJUtils.log(PJUtils.LOG.WARNING, e);
			}
			catch (Exception e)
			{
				PJUtils.log(PJUtils.LOG.WARNING, e);
			}
		}
	}

	/**
	 * Links a light item to an FD, reusing a stored non-favorite FD when one exists, all in one
	 * transaction so the FD and the light row are written together or not at all.
	 */
	public void createOrUpdate(final PJHistoryFDLightItem pFDLight)
	{

		if(pFDLight!=null && fdDao!=null){
			try {
				TransactionManager.callInTransaction(
						ormHelper.getConnectionSource(), new Callable<Object>() {
							@Override
							public Object call() throws Exception {

							// Date de mise à jour
							pFDLight.pjHistoryFDItem.lastUpdateTime = System.currentTimeMillis();
							pFDLight.lastUpdateTime = System.currentTimeMillis();

							// Looks for a non-favorite FD whose bloc has the same blockId and name
							// as this light item. Favorites are never reused here.
							QueryBuilder<PJHistoryFDItem, String> queryBuilder = ormHelper.getFDDAO().queryBuilder();
							queryBuilder.where().eq("isFavorite", false);

							QueryBuilder<PJBloc, String> queryBuilder1 = ormHelper.getPJBlocDAO().queryBuilder();
							Where<PJBloc, String> where = queryBuilder1.where();
							where.eq("blockId", pFDLight.blockId);
							where.and().eq("name", pFDLight.name.replaceAll("\'","\'\'"));
							queryBuilder.join(queryBuilder1);

							PJHistoryFDItem pjHistoryFDItem =queryBuilder.queryForFirst();

							// A match replaces the embedded FD, so the light row ends up pointing
							// at the existing FD and the embedded one is not saved.
							if(pjHistoryFDItem != null){
								pFDLight.pjHistoryFDItem = pjHistoryFDItem;
							}else{
								// Insertion de la Place
								createOrUpdate(pFDLight.pjHistoryFDItem);
							}
							// Insertion d'une PlaceLight
							ormHelper.getPJHistoryFDLightItemDAO().createOrUpdate(pFDLight);
							return null;
						}
						}
				);
			}
			catch (SQLException e)
			{
				PJUtils.log(PJUtils.LOG.WARNING, e);
			}
		}

	}


	/**
	 * Returns the fully loaded FD for a bloc, or null when no light item matches or a query fails.
	 */
	public PJHistoryFDItem findHistoryFdItem(@NonNull PJBloc bloc) {
		PJHistoryFDItem pjHistoryFDItem = null;
		try {
			// Built from the bloc so that blockId, name, address and activity are derived the same
			// way as when the light item was stored.
			PJHistoryFDLightItem pjHistoryFDLightItem = new PJHistoryFDLightItem(bloc);

			QueryBuilder<PJHistoryFDLightItem,String> builder = fdLightDao.queryBuilder();
			Where<PJHistoryFDLightItem, String> where = builder.where();
			where.eq("blockId", pjHistoryFDLightItem.blockId);

			// Empty fields add no condition, so a bloc with only a blockId matches the first light
			// item with that blockId.
			if (!TextUtils.isEmpty(pjHistoryFDLightItem.name)) {
				where.and().eq("name", pjHistoryFDLightItem.name.replaceAll("\'", "\'\'"));
			}
			if (!TextUtils.isEmpty(pjHistoryFDLightItem.address)) {
				where.and().eq("address", pjHistoryFDLightItem.address.replaceAll("\'", "\'\'"));
			}

			if (!TextUtils.isEmpty(pjHistoryFDLightItem.activity)) {
				where.and().eq("activity", pjHistoryFDLightItem.activity.replaceAll("\'", "\'\'"));
			}
			pjHistoryFDLightItem = where.queryForFirst();

			if(pjHistoryFDLightItem!=null){
				// The light row holds only the FD reference; refresh loads the FD's own columns
				// before it is returned.
				fdDao.refresh(pjHistoryFDLightItem.pjHistoryFDItem);
				pjHistoryFDItem = pjHistoryFDLightItem.pjHistoryFDItem;
			}
		} catch (SQLException e) {
			PJUtils.log(PJUtils.LOG.WARNING, e);
		}

		return pjHistoryFDItem;
	}

	/**
	 * Deletes the FD and its dependent rows first, then the light row, in one transaction. A
	 * failure is printed and rethrown, and nothing is deleted in that case.
	 */
	public void removeFDLight(final PJHistoryFDLightItem pFDLight) throws SQLException
	{
		if(pFDLight!=null) {
			try {
				TransactionManager.callInTransaction(
						ormHelper.getConnectionSource(), new Callable<Object>() {
							@Override
							public Object call() throws Exception {

							// A failure of removeFD (a null FD makes it throw) is rethrown, so the
							// light row is not deleted either.
							removeFD(pFDLight.pjHistoryFDItem);

							fdLightDao.delete(pFDLight);
							return null;
							}
							}
				);
			}
			catch (SQLException e) {
				e.printStackTrace();
				throw e;
			}

		}
			}

	/**
	 * Deletes an FD together with every row it owns. For each history link row, the row it points
	 * to is deleted first and the link row right after, and the FD row goes last. All of it runs
	 * in one transaction, so an exception rolls it back and is logged and rethrown.
	 */
	public void removeFD(final PJHistoryFDItem fdItem) throws SQLException
	{
		try
		{
			TransactionManager.callInTransaction(ormHelper.getConnectionSource(),
					new Callable<Object>() {
						@Override
						public Object call() throws Exception {
						// Suppression de l'activité
					if (fdItem.pjActivity != null)
					{
						ormHelper.getPJActivityDAO().delete(fdItem.pjActivity);
					}

					// Suppression du bloc
					if (fdItem.pjBloc != null)
					{
						ormHelper.getPJBlocDAO().delete(fdItem.pjBloc);
					}

					// Suppression du CVI
					if (fdItem.pjCVI != null)
					{
						ormHelper.getPJCVIDAO().delete(fdItem.pjCVI);
					}

					// Suppression du PVI
					if (fdItem.pjPVI != null)
					{
						ormHelper.getPJPviDAO().delete(fdItem.pjPVI);
					}

					// Suppression des photos
					if (fdItem.pjPhoto != null)
					{
						ormHelper.getPJPhotoDAO().delete(fdItem.pjPhoto);
					}

					// Suppression des vidéos
					if (fdItem.pjVideo != null)
					{
						ormHelper.getPJVideoDAO().delete(fdItem.pjVideo);
					}

					// The place item owns its own lists, which are cleared before the place item
					// itself is deleted.
					PJHistoryPlaceItem pjHistoryPlaceItem = fdItem.pjPlace;

					if (pjHistoryPlaceItem != null)
					{
						// Suppression des types de cuisine dans la base de données
						if (pjHistoryPlaceItem.cookingTypes != null
								&& !pjHistoryPlaceItem.cookingTypes.isEmpty())
						{
							ormHelper.getPJHistoryCookingTypeItemDAO()
									.delete(pjHistoryPlaceItem.cookingTypes);
						}

						// Suppression des Faxes dans la base de données
						if (pjHistoryPlaceItem.faxes != null
								&& !pjHistoryPlaceItem.faxes.isEmpty())
						{
							for (PJHistoryFaxItem fax : pjHistoryPlaceItem.faxes)
							{
								// Faxes are phone entries, so both the phone and the link row go
								// through phone DAOs.
								ormHelper.getPJPhoneDAO()
										.delete(fax.pjPhone);
								ormHelper.getPJHistoryPhoneItemDAO().delete(fax);
							}
						}

						// Suppression des goodsDeals dans la base de données
						if (pjHistoryPlaceItem.goodDeals != null
								&& !pjHistoryPlaceItem.goodDeals.isEmpty())
						{
							for (PJHistoryGoodDealItem goodsDeal : pjHistoryPlaceItem.goodDeals)
							{
								ormHelper.getPJGoodDealDAO()
										.delete(goodsDeal.pjGoodDeal);
								ormHelper.getPJHistoryGoodDealItemDAO()
										.delete(goodsDeal);
							}
						}

						// Suppression des mails dans la base de données
						if (pjHistoryPlaceItem.mails != null
								&& !pjHistoryPlaceItem.mails.isEmpty())
						{
							ormHelper.getPJHistoryMailItemDAO().delete(pjHistoryPlaceItem.mails);
						}

						// Suppression des paiementTypes dans la base de
						// données
						if (pjHistoryPlaceItem.paymentTypes != null
								&& !pjHistoryPlaceItem.paymentTypes.isEmpty())
						{
							ormHelper.getPJHistoryPaymentTypeItemDAO().delete(pjHistoryPlaceItem.paymentTypes);
						}

						// Suppression des téléphones dans la base de données
						if (pjHistoryPlaceItem.phones != null
								&& !pjHistoryPlaceItem.phones.isEmpty())
						{
							for (PJHistoryPhoneItem phone : pjHistoryPlaceItem.phones)
							{
								ormHelper.getPJPhoneDAO()
										.delete(phone.pjPhone);
								ormHelper.getPJHistoryPhoneItemDAO().delete(phone);
							}
						}

						// Suppression des phones/faxes dans la base de données
						if (pjHistoryPlaceItem.phonesFaxes != null
								&& !pjHistoryPlaceItem.phonesFaxes.isEmpty())
						{
							for (PJHistoryPhoneFaxItem phoneFax : pjHistoryPlaceItem.phonesFaxes)
							{
								ormHelper.getPJPhoneDAO()
										.delete(phoneFax.pjPhone);
								ormHelper.getPJHistoryPhoneFaxItemDAO().delete(phoneFax);
							}
						}

						// Suppression des recommandations dans la base de données
						if (pjHistoryPlaceItem.recommendations != null
								&& !pjHistoryPlaceItem.recommendations.isEmpty())
						{
							ormHelper.getPJHistoryRecommandationItemDAO()
									.delete(pjHistoryPlaceItem.recommendations);
						}

						// Suppression des horaires dans la base de données
						if (pjHistoryPlaceItem.schedules != null
								&& !pjHistoryPlaceItem.schedules.isEmpty())
						{
							for (PJHistoryScheduleItem schedule : pjHistoryPlaceItem.schedules)
							{
								ormHelper.getPJScheduleDAO().delete(schedule.pjSchedule);
								ormHelper.getPJHistoryScheduleItemDAO().delete(schedule);
							}
						}

						// Suppression des services dans la base de
						// données
						if (pjHistoryPlaceItem.services != null
								&& !pjHistoryPlaceItem.services.isEmpty())
						{
							ormHelper.getPJHistoryServiceItemDAO()
									.delete(pjHistoryPlaceItem.services);
						}

						// Suppression des SNJ dans la
						// base de données
						if (pjHistoryPlaceItem.snj != null
								&& !pjHistoryPlaceItem.snj.isEmpty())
						{
							ormHelper.getPJHistorySNJItemDAO()
									.delete(pjHistoryPlaceItem.snj);
						}

						// Suppression de l'activité
						if (pjHistoryPlaceItem.pjActivity != null)
						{
							ormHelper.getPJActivityDAO()
									.delete(pjHistoryPlaceItem.pjActivity);
						}

						// Suppression du módulo remarketing.
						if (pjHistoryPlaceItem.remarketing != null)
						{
							ormHelper.getRemarketingDao().delete(pjHistoryPlaceItem.remarketing);
						}

						// Suppression de la place de la base de données
						if (pjHistoryPlaceItem.pjPlace != null)
						{
							ormHelper.getPJPlaceDAO().delete(pjHistoryPlaceItem.pjPlace);
						}

						// Suppression de la place de la base de données
						ormHelper.getPJHistoryPlaceDAO().delete(pjHistoryPlaceItem);
					}

					// Suppression des BlocTags
					if (fdItem.pjBlocTags != null
							&& !fdItem.pjBlocTags.isEmpty())
					{
						for (PJHistoryBlocTagItem blocTagItem : fdItem.pjBlocTags)
						{
							ormHelper.getPJBlocTagDAO().delete(blocTagItem.pjBlocTag);
							ormHelper.getPJHistoryBlocTagItemDAO().delete(blocTagItem);
						}
					}

					// Suppression des Websites
					if (fdItem.pjWebsites != null
							&& !fdItem.pjWebsites.isEmpty())
					{
						for (PJHistoryWebSiteItem websiteItem : fdItem.pjWebsites)
						{
							ormHelper.getPJWebsiteDAO().delete(websiteItem.pjWebSite);
							ormHelper.getPJHistoryWebsiteDAO().delete(websiteItem);
						}
					}

					// Suppression des recommandations CVI
					if (fdItem.recommendations != null
							&& !fdItem.recommendations.isEmpty())
					{
						for (PJHistoryCVIRecommandationPictoItem recommendationItem : fdItem.recommendations)
						{
							ormHelper.getPJCVIPictoDAO().delete(recommendationItem.pjCviPicto);
							ormHelper.getPJHistoryCVIRecommandationPictoItemDAO().delete(recommendationItem);
						}
					}
					// Suppression des services CVI
					if (fdItem.services != null
							&& !fdItem.services.isEmpty())
					{
						for (PJHistoryCVIServicePictoItem serviceItem : fdItem.services)
						{
							ormHelper.getPJCVIPictoDAO().delete(serviceItem.pjCviPicto);
							ormHelper.getPJHistoryCVIServicePictoItemDAO().delete(serviceItem);
						}
					}

					// Suppression des paiements CVI
					if (fdItem.payments != null
							&& !fdItem.payments.isEmpty())
					{
						for (PJHistoryCVIPaymentPictoItem paymentItem : fdItem.payments)
						{
							ormHelper.getPJCVIPictoDAO().delete(paymentItem.pjCviPicto);
							ormHelper.getPJHistoryCVIPaymentPictoItemDAO().delete(paymentItem);
						}
					}

					//Suppression des PJHistoryPriorityContentListItem
					if(fdItem.getPJHistoryPriorityContentListItems() != null){
						for (PJHistoryPriorityContentListItem item:fdItem.getPJHistoryPriorityContentListItems()) {
							ormHelper.getPjPriorityContentListDAO().delete(item.getPjPriorityContentList());
							ormHelper.getPJHistoryPriorityContentListItemDAO().delete(item);
						}
					}

					// Suppression de la FD
					ormHelper.getFDDAO().delete(fdItem);

					return null;
					}
					}
			);
		}
		catch (SQLException e)
		{
			PJUtils.log(PJUtils.LOG.WARNING, e);
			throw e;
		}
		catch (Exception e)
		{
			PJUtils.log(PJUtils.LOG.WARNING, e);
			throw e;
		}
	}

	/**
	 * Removes every light item with the given codeEtab, along with each one's FD. The per-item
	 * transactions run inside this outer one.
	 */
	public void deleteEntriesByCode(final String code)
	{
		try {
			TransactionManager.callInTransaction(
					ormHelper.getConnectionSource(), new Callable<Object>() {
				@Override
				public Object call() throws Exception {

					QueryBuilder<PJHistoryFDLightItem, String> queryBuilder = fdLightDao.queryBuilder();
					queryBuilder.where()
							.eq("codeEtab", code);

					// Retour de la requête
					for (PJHistoryFDLightItem item : queryBuilder.query()) {
						removeFDLight(item);
					}

					return null;
				}
			}
			);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Removes every light item and its FD. The iterator reads rows as it advances, while each
	 * light item is deleted.
	 */
	public void removeAllFD()
	{
		try {
			TransactionManager.callInTransaction(
					ormHelper.getConnectionSource(), new Callable<Object>() {
				@Override
				public Object call() throws Exception {

				CloseableIterator<PJHistoryFDLightItem> fdLightItemList = fdLightDao.queryBuilder()
						.iterator();

				while (fdLightItemList.hasNext())
				{
					removeFDLight(fdLightItemList.next());
				}
				// Closes the database cursor. An exception in the loop skips this line.
				fdLightItemList.close();

				return null;
				}
					}
			);
		}
		catch (SQLException e)
		{
			PJUtils.log(PJUtils.LOG.WARNING, e);
		}
		catch (Exception e) {
			PJUtils.log(PJUtils.LOG.WARNING, e);
		}
	}




	/**
	 *
	 * Updates the transac type of the stored websites of the history item from the websites of the given PJBloc.
	 */
	public void updateWebsiteTransacType(final PJHistoryFDLightItem pjHistoryFDLightItem, final PJBloc bloc){
		// Updates only the stored sites whose url matches a site of the bloc and whose transacType
		// differs. For example, if a stored site and a bloc site share a url and their
		// transacTypes are "A" and "B", the stored site is updated to "B"; a site whose url does
		// not match is left alone.
		try
		{
				QueryBuilder<PJHistoryWebSiteItem, String> queryBuilderSite = ormHelper.getPJHistoryWebsiteDAO().queryBuilder();
				// Filters on the raw foreign column, so only the FD id is needed and the FD is not
				// loaded.
				queryBuilderSite.where().eq("pjHistoryFDItem_id", pjHistoryFDLightItem.pjHistoryFDItem.id);
				List<PJHistoryWebSiteItem> listPJHistoryWebSiteItem = queryBuilderSite.query();
				if(listPJHistoryWebSiteItem!=null) {
					for(PJHistoryWebSiteItem pjHistoryWebSiteItem : listPJHistoryWebSiteItem){
						PJWebSite pjWebSite = pjHistoryWebSiteItem.pjWebSite;
						for(PJWebSite hypperSite : bloc.webSites){
							// The enum types are compared by identity, so a bloc site without a
							// transacType (null) is compared too rather than throwing.
							if(hypperSite.transacType != pjWebSite.transacType && hypperSite.url.equals(pjWebSite.url)){
								pjWebSite.transacType = hypperSite.transacType;
								//Update site with good transactype
								ormHelper.getPJWebsiteDAO().update(pjWebSite);
							}
						}
					}
				}
		}
		catch(SQLException e){
			ExceptionReporter.create()
					.report(e);
		}
	}

}
