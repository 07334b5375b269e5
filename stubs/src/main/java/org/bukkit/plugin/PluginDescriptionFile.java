// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

public record PluginDescriptionFile(Map<String, Object> values) {
    public String getName() {
        return (String) values.get("name");
    }

    public String getVersion() {
        return String.valueOf(values.get("version"));
    }

    public String getMain() {
        return (String) values.get("main");
    }

    /**
     * Not in Bukkit, which exposes commands through getCommands.
     */
    public boolean declaresCommand(String name) {
        return values.get("commands") instanceof Map<?, ?> commands && commands.containsKey(name);
    }
}
