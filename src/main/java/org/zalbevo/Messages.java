/*
 * Fills the message configuration with default texts and saves it to messages.yml. SML.onEnable
 * calls it on first start, and the command classes later read these keys back by name.
 */
package org.zalbevo;

import java.io.IOException;

@SuppressWarnings("all")
public class Messages extends SML{
	public static void message() {
		getcofigmessage().set("smlget_valid", "Command valide");
		getcofigmessage().set("smlget_error", "Command invalide");
		getcofigmessage().set("error_item", "Item invalid");
		getcofigmessage().set("smlcommand", "SML Command:");
		getcofigmessage().set("smlcommandhelp", "/smlhelp : Show this list.");
		getcofigmessage().set("smlcommandget", "/smlget item <number of item> : Give specifique item.");
        try {
			getcofigmessage().save(messagesFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
