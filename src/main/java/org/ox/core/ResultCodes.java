/*
 * Maps result-code strings to English messages in a static table filled once at class load.
 * Lookups are exact string matches, so "0" and "00000" differ.
 */
package org.ox.core;

import java.util.HashMap;

public class ResultCodes {
	/**
	 * Written only by the static block below; the public methods only read it.
	 */
	private static HashMap<String, String> messages = new HashMap<String, String>();
	
	static {
		// Only "-1" is negative; the other keys are five-digit strings kept with their leading
		// zeros.
		messages.put("-1", "unknown");
		
		messages.put("00000", "ok");
		messages.put("00001", "Missing key parameters or parameter error.");
		messages.put("00031", "verify failed.");
		messages.put("10110", "Network request error.");
		messages.put("10112", "JSON format error.");
		messages.put("00128", "image file too large.");
		
		messages.put("14023", "SDK initialization failed.");
		messages.put("11117", "The app service has not been opened.");
		messages.put("11119", "the Application disabled.");
		
		messages.put("45001", "The cell network switch failed.");
		messages.put("45002", "No cellular network detected");
		messages.put("45003", "no network.");
		messages.put("45004", "SIM card not installed.");
		messages.put("45005", "No permission.ACCESS_NETWORK_STATE.");
		messages.put("45006", "No permission.READ_PHONE_STATE.");
		messages.put("45009", "one key Login cancelled.");
		messages.put("45017", "CUCC phone number acquisition failed.");
		messages.put("45018", "CMCC phone number acquisition failed.");
		messages.put("45019", "CTCC phone number acquisition failed.");
		
		messages.put("45021", "Failure to obtain IMSI.");
		
		messages.put("45023", "thread catch exception.");
		messages.put("45025", "auth take get IMSI failed.");
		
		messages.put("45028", "Please login in another way.");
		messages.put("45029", "Secret-free login restricted.");
		
		messages.put("55019", "Request timeout.");
	}
	
	/**
	 * Falls back to defaultMsg when the code is absent or null, so "99999" returns defaultMsg.
	 */
	public static String getMessageOrDefault(String code, String defaultMsg){
		String msg = messages.get(code);
		if(msg == null){
			msg = defaultMsg;
		}
		return msg;
	}
	
	/**
	 * Returns null for any code not in the table.
	 */
	public static String getMessage(String code){
		return getMessageOrDefault(code, null);
	}

}
