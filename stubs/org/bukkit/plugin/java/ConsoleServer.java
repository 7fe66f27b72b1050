// Stand-in for the Minecraft server (CraftBukkit), the plug-in's host, which is not rebuilt here.
// It reads plugin.yml, creates and enables the main class, then takes console lines from standard input:
// "stop" or the end of input disables the plug-in and ends; "op NAME" makes NAME an operator;
// "NAME /COMMAND ARGS..." is typed by player NAME; any other line is typed at the console.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugin.commands = new HashMap<>();
		((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, entry) -> {
			PluginCommand command = new PluginCommand(name);
			plugin.commands.put(name, command);
			for (Object alias : (List<Object>) entry.getOrDefault("aliases", List.of()))
				plugin.commands.put((String) alias, command);
		});
		Map<String, Map<String, Object>> permissions = (Map<String, Map<String, Object>>) description.getOrDefault("permissions", Map.of());
		Set<String> ops = new HashSet<>();
		plugin.onEnable();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty())
				continue;
			if (words[0].equals("op") && words.length == 2) {
				ops.add(words[1]);
				System.out.println("Made " + words[1] + " a server operator");
				continue;
			}
			CommandSender sender = System.out::println;
			if (words.length > 1 && words[1].startsWith("/")) {
				String name = words[0];
				sender = new Player() {
					public String getName() {
						return name;
					}

					public boolean hasPermission(String permission) {
						// Only operators pass, and only for permissions declared with default op;
						// Bukkit also honours default true and treats undeclared permissions as
						// op.
						return ops.contains(name) && "op".equals(permissions.getOrDefault(permission, Map.of()).get("default"));
					}

					public void sendMessage(String message) {
						System.out.println("[" + name + "] " + message);
					}
				};
				words = Arrays.copyOfRange(words, 1, words.length);
				words[0] = words[0].substring(1);
			}
			PluginCommand command = plugin.commands.get(words[0].toLowerCase());
			if (command == null) {
				System.out.println("Unknown command: " + words[0]);
				continue;
			}
			try {
				// The result is ignored; Bukkit sends the plugin.yml usage when it is false.
				command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			} catch (Exception e) {
				System.out.println("An error occurred while performing /" + words[0] + ": " + e);
			}
		}
		plugin.onDisable();
	}
}
