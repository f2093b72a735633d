/*
 * Lists five supported languages; getLang turns FR into "fr".
 */
package fr.jalrevio.langapi;

public enum Language {
	EN, DE, FR, IT, ES;

	public String getLang() {
		return name().toLowerCase();
	}
}
