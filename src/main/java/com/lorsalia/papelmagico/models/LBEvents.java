/*
 * Base for listeners. Constructing a subclass registers it with the plugin manager at once, so its
 * handlers are live when the constructor returns, then logs a debug line naming the subclass.
 */
package com.lorsalia.papelmagico.models;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.utils.logtype.LogType;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

public class LBEvents implements Listener
{
	protected final Main main;

	public LBEvents(Main main)
	{
		this.main = main;

		Bukkit.getPluginManager().registerEvents(this, main);

		LogType.getLogger(LogType.DEBUG, getClass().getSimpleName() + " carregado com sucesso");
	}
}
