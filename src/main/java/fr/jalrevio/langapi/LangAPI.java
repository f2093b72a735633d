/*
 * Bukkit entry point that keeps the API's global state in static fields: the server-wide current
 * language, the list of language codes, the logger, the data folder, and the map from each client
 * plugin to its APIPlugin. onLoad fills these before onEnable reads the configured language and
 * hooks up the listener and the lang command, and the static helpers depend on onLoad having run.
 * registerPlugin, called from the listener, creates a plugin's files and translators.
 */
package fr.jalrevio.langapi;

import fr.jalrevio.langapi.commands.LangAPICommands;
import fr.jalrevio.langapi.events.EventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class LangAPI extends JavaPlugin {
	private static Map<Plugin, APIPlugin> pluginsLoaded;
	private static Language currentLanguage;
	private static List<String> availableLanguages = new ArrayList<String>();
	private static Logger log;
	private static File dataFolder;

	public void onLoad() {
		pluginsLoaded = new HashMap<Plugin, APIPlugin>();
		// EN stays in effect when the configured value is missing or unknown.
		currentLanguage = Language.EN;
		log = this.getLogger();
		dataFolder = this.getDataFolder();
		for (Language l : Language.values()) {
			availableLanguages.add(l.getLang());
		}
	}

	public void onEnable() {
		this.saveDefaultConfig();
		String lang = this.getConfig().getString("lang");
		// A missing key yields null, which the list does not contain, so the else branch runs.
		if (availableLanguages.contains(lang)) {
			currentLanguage = Language.valueOf(lang.toUpperCase());
			log.info("Current language set to '" + currentLanguage.getLang() + "' !");
		} else {
			log.info("Failed to load language (must be 'en', 'de', 'fr', 'it', or 'es' !).");
		}
		getServer().getPluginManager().registerEvents(new EventListener(this), this);
		getCommand("lang").setExecutor(new LangAPICommands());
		log.info("Now waiting about plugins...");
	}

	public void onDisable() {
		pluginsLoaded.clear();
		// Writing the language back here carries a change made with the lang command over to the
		// next start.
		this.getConfig().set("lang", currentLanguage.getLang());
		this.saveConfig();
	}
	
	public void registerPlugin(Plugin plugin) {
		APIPlugin apiPlugin = new APIPlugin(plugin);
		// The plugin counts as registered even if the file creation below fails.
		pluginsLoaded.put(plugin, apiPlugin);
		log.info("Registered plugin '" + plugin.getDescription().getName() + "', version '" + plugin.getDescription().getVersion() + "' !");
		if (apiPlugin.createAPIPlugin()) {
			log.info("Created files if necessary for plugin '" + plugin.getDescription().getName() + "' !");
		} else {
			log.info("Error while creating files for plugin '" + plugin.getDescription().getName() + "' !");
		}
	}
	
	public static boolean isRegistered(Plugin plugin) {
		return pluginsLoaded.containsKey(plugin);
	}
	public static Language getCurrentLanguage() {
		return currentLanguage;
	}
	public static void setCurrentLanguage(Language l) {
		currentLanguage = l;
	}
	public static File getPluginDataFolder() {
		return dataFolder;
	}
	public static void logInfo(String s) {
		log.info(s);
	}
	public static boolean isLanguageAvailable(String language) {
		return availableLanguages.contains(language);
	}
	public static APIPlugin getAPI(Plugin plugin) {
		return pluginsLoaded.get(plugin);
	}
}
