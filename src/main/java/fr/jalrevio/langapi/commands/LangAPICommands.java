/*
 * Handles the lang command, which takes exactly one language name, matches it case-insensitively
 * to a Language constant and switches the server-wide current language.
 */
package fr.jalrevio.langapi.commands;

import fr.jalrevio.langapi.LangAPI;
import fr.jalrevio.langapi.Language;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class LangAPICommands implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("lang")) {
			if (args.length < 1) {
				sender.sendMessage(ChatColor.RED + "[LangAPI] Too few arguments !");
				// Returning false makes Bukkit also show the command's usage text.
				return false;
			} else if (args.length > 1) {
				sender.sendMessage(ChatColor.RED + "[LangAPI] Too many arguments !");
				return false;
			} else {
				String lang = args[0];
				// Unknown names make valueOf throw, so treat them as unavailable
				Language language = null;
				try {
					language = Language.valueOf(lang.toUpperCase());
				} catch (IllegalArgumentException e) {
					language = null;
				}
				if (language != null) {
					// Choosing the language already in use is reported to the sender rather than
					// silently accepted.
					if (LangAPI.getCurrentLanguage() != language) {
						LangAPI.setCurrentLanguage(language);
						sender.sendMessage(ChatColor.GREEN + "[LangAPI] The language '" + lang + "' has been set !");
					} else {
						sender.sendMessage(ChatColor.RED + "[LangAPI] This language is already set !");
					}
				} else {
					sender.sendMessage(ChatColor.RED + "[LangAPI] This language is not available / does not exist !");
				}
			}
			// Every handled lang call, even one with an unknown name, returns true so no usage
			// text follows.
			return true;
		}
		return false;
	}
}
