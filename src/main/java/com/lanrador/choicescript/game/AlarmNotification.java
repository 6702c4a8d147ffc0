package com.lanrador.choicescript.game;

/**
 * Adds nothing to AbstractAlarmNotification; all behaviour comes from the base class.
 */
public class AlarmNotification extends AbstractAlarmNotification {

}
