package com.lanrador.choicescript.game;

import base.NotificationBase;

/**
 * Adds nothing to NotificationBase; all behaviour comes from the base class.
 */
public class AlarmNotification extends NotificationBase {

}
