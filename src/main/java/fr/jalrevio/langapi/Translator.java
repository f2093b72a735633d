/*
 * Wraps one loaded language file and looks up translated strings by their YAML key.
 */
package fr.jalrevio.langapi;

import org.bukkit.configuration.file.FileConfiguration;

public class Translator {
	private FileConfiguration fileTranslation;

	public Translator(FileConfiguration fc) {
		this.fileTranslation = fc;
	}
	
	public String getString(String s) {
		return this.fileTranslation.getString(s);
	}
}
