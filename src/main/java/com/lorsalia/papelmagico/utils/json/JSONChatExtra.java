/*
 * Builds a chat component as a JSON object and delivers it by having the console run tellraw for
 * the player.
 */
package com.lorsalia.papelmagico.utils.json;

import com.google.gson.JsonObject;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * A JSON chat component, sent with the server's tellraw command.
 */
public class JSONChatExtra
{
    private JsonObject json = new JsonObject();

    public JSONChatExtra(String text)
    {
        this.json.addProperty("text", text);
    }

    public void setHoverEvent(JSONChatHoverEventType type, String value)
    {
        JsonObject hoverEvent = new JsonObject();

        // SHOW_TEXT becomes "show_text", the action the tests expect.
        hoverEvent.addProperty("action", type.name().toLowerCase());
        hoverEvent.addProperty("value", value);

        // Calling this again replaces the earlier hover, since JsonObject.add overwrites a key.
        this.json.add("hoverEvent", hoverEvent);
    }

    public void sendToPlayer(Player p)
    {
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "tellraw " + p.getName() + " " + this.json);
    }
}
