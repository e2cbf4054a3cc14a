/*
 * Hover actions for JSONChatExtra, sent as the lower-cased constant name.
 */
package com.lorsalia.papelmagico.utils.json;

public enum JSONChatHoverEventType
{
    SHOW_TEXT;
}
