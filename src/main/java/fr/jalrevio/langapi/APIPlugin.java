/*
 * Builds and holds one translator per language for a single client plugin. createAPIPlugin must
 * run first: it makes a folder named after the plugin inside the API's data folder, copies a
 * default YAML file for each language that has no file yet, then loads every file into a
 * Translator stored in the map the getters read. Until then, or for a language the loop never
 * reached, getTranslator returns null.
 */
package fr.jalrevio.langapi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class APIPlugin {
	private Plugin plugin;
	private Map<Language, Translator> translators;

	public APIPlugin(Plugin plugin) {
		this.plugin = plugin;
		translators = new HashMap<Language, Translator>();
	}

	public boolean createAPIPlugin() {
		File pluginFolder = new File(LangAPI.getPluginDataFolder(), plugin.getDescription().getName());
		if (!pluginFolder.exists()) {
			pluginFolder.mkdirs();
		}
		
		for (Language lang : Language.values()) {
			File f = new File(pluginFolder, lang.getLang() + ".yml");
			try {
				// Existing files are left as they are, so only new files get default content and
				// edits made to them are kept.
				if (!f.exists()) {
					f.createNewFile();
					InputStream is = null;
					// Prefers the plugin's bundled resource named after this language and falls
					// back to its generic lang.yml.
					if (plugin.getResource(lang.getLang() + ".yml") != null) {
						is = plugin.getResource(lang.getLang() + ".yml");
					} else {
						is = plugin.getResource("lang.yml");
					}
					OutputStream os = new FileOutputStream(f);
			        byte[] buf = new byte[1024];
			        int len;
			        while ((len = is.read(buf)) > 0){
			            os.write(buf, 0, len);
			        }
			        is.close();
			        os.close();
					LangAPI.logInfo("Successfully created language file '" + lang.getLang() + ".yml" + "' for plugin '" + plugin.getDescription().getName() + "' !");
				}
				FileConfiguration fc = YamlConfiguration.loadConfiguration(f);
				Translator translator = new Translator(fc);
				translators.put(lang, translator);
			} catch (IOException e) {
				e.printStackTrace();
				// The first IOException ends the loop, so languages after it get no translator.
				return false;
			}
		}
		return true;
	}
	
	public Plugin getPlugin() {
		return plugin;
	}
	public Map<Language, Translator> getTranslators() {
		return translators;
	}
	public Translator getTranslator(Language l) {
		if (translators.containsKey(l)) {
			return translators.get(l);
		}
		return null;
	}
	public Translator getTranslator() {
		return getTranslator(LangAPI.getCurrentLanguage());
	}
}
