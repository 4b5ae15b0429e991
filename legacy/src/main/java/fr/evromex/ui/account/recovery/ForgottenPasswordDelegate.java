package fr.evromex.ui.account.recovery;

/**
 * Implemented by screens that offer a forgotten-password entry point.
 */
public interface ForgottenPasswordDelegate
{
	/**
	 * Appelé lors de la sélection explicite du mot de passe oublié par l'utilisateur.
	 */
	void onForgottenPasswordSelection();
}
