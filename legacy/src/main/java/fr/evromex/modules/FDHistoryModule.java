package fr.evromex.modules;

/**
 * La fiche ouverte hors d'une liste (historique, lien, code etablissement) : elle charge le bloc
 * seulement si son appelant le demande ("Extra.FDCode.get"), sinon le bloc courant est deja
 * complet.
 */
public class FDHistoryModule extends FDModule {

	@Override
	protected boolean shouldRequestFD() {
		return getArguments() != null && getArguments().getBoolean("Extra.FDCode.get", false);
	}

	@Override
	public NAME getName() {
		return NAME.FD_HISTORY;
	}
}
