package fr.evromex.modules;

/**
 * Module de la fiche detaillee (FD) d'un professionnel. Pour l'instant seuls ses etats
 * d'affichage sont definis ; le contenu de la fiche viendra avec les ecrans.
 */
public class FDModule extends Module {

	/** Etat d'affichage de la fiche : plein ecran ou reduite sous la carte. */
	public enum STATE_FD {
		FULL, REDUCE
	}

	@Override
	protected void destroy() {
		// Aucune ressource tenue tant que la fiche n'a pas de contenu.
	}

	@Override
	public void setOnClickListeners(boolean enableOnClick) {
		// Aucune vue cliquable tant que la fiche n'a pas de contenu.
	}

	@Override
	public NAME getName() {
		return NAME.FD;
	}
}
