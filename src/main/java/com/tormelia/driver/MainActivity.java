/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity, since the class
 * body is empty.
 */
package com.tormelia.driver;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
