/*
 * Translates raw result codes from two sources into five-digit codes, using lookup tables filled
 * once in a static initializer. mapPrimaryCode and mapSecondaryCode each read only their own
 * table. Both return 65043 when a code has no entry, so callers get a non-null string even for
 * unknown input.
 */
package org.ox.auth;

import java.util.HashMap;

public class ErrorCodeMapper {
  /**
   * Keys must match exactly as strings, so leading zeros or whitespace miss and give the fallback.
   * Several keys share one target: 103211, 103412 and 103414 all give 65043.
   */
  private static final HashMap<String, String> primaryCodes = new HashMap<String, String>();
  /**
   * Negative codes are stored as strings, so "-2" and "2" are distinct keys, and only "-2" is
   * present.
   */
  private static final HashMap<String, String> secondaryCodes = new HashMap<String, String>();
  /**
   * Keys of different lengths, such as "004" and "100001", are separate entries. As in the
   * secondary table, "0" maps to 00000.
   */
  private static final HashMap<String, String> genericCodes = new HashMap<String, String>();

  static {
    primaryCodes.put("103000", "00000");
    primaryCodes.put("102507", "65035");
    primaryCodes.put("103101", "65028");
    primaryCodes.put("103102", "11027");
    primaryCodes.put("103111", "65034");
    primaryCodes.put("103119", "65039");
    primaryCodes.put("103211", "65043");
    primaryCodes.put("103412", "65043");
    primaryCodes.put("103414", "65043");
    primaryCodes.put("103902", "55007");
    primaryCodes.put("103911", "55008");
    primaryCodes.put("104201", "55007");
    primaryCodes.put("105001", "45017");
    primaryCodes.put("105002", "45018");
    primaryCodes.put("105003", "45019");
    primaryCodes.put("105018", "65028");
    primaryCodes.put("105019", "65028");
    primaryCodes.put("105021", "55011");
    primaryCodes.put("105302", "55012");
    primaryCodes.put("105313", "65006");
    primaryCodes.put("200005", "45006");
    primaryCodes.put("200010", "45004");
    primaryCodes.put("200020", "45009");
    primaryCodes.put("200021", "65043");
    primaryCodes.put("200022", "45003");
    primaryCodes.put("200023", "55019");
    primaryCodes.put("200024", "45001");
    primaryCodes.put("200025", "45023");
    primaryCodes.put("200026", "65043");
    primaryCodes.put("200027", "45002");
    primaryCodes.put("200028", "10110");
    primaryCodes.put("200040", "45024");
    primaryCodes.put("200048", "45004");
    primaryCodes.put("200050", "65043");
    primaryCodes.put("200082", "55018");

    secondaryCodes.put("0", "00000");
    secondaryCodes.put("-2", "65041");
    secondaryCodes.put("-6", "65041");
    secondaryCodes.put("-20006", "65041");
    secondaryCodes.put("-65", "65007");
    secondaryCodes.put("-8001", "10110");
    secondaryCodes.put("-8003", "55019");
    secondaryCodes.put("-8005", "65032");
    secondaryCodes.put("80103", "65032");
    secondaryCodes.put("-720002", "45001");
    secondaryCodes.put("80104", "65029");
    secondaryCodes.put("80200", "45009");
    secondaryCodes.put("-8200", "45009");
    secondaryCodes.put("80800", "45001");
    secondaryCodes.put("80801", "45001");

    genericCodes.put("0", "00000");
    genericCodes.put("900003", "45004");
    genericCodes.put("900005", "45003");
    genericCodes.put("900007", "45002");
    genericCodes.put("900014", "45009");
    genericCodes.put("900001", "65032");
    genericCodes.put("900002", "65033");
    genericCodes.put("100001", "65001");
    genericCodes.put("100101", "65002");
    genericCodes.put("100999", "65003");
    genericCodes.put("200001", "65004");
    genericCodes.put("200002", "65005");
    genericCodes.put("200003", "65006");
    genericCodes.put("200004", "65007");
    genericCodes.put("200005", "65008");
    genericCodes.put("200006", "65009");
    genericCodes.put("200007", "65010");
    genericCodes.put("200008", "65011");
    genericCodes.put("200009", "65012");
    genericCodes.put("200010", "65013");
    genericCodes.put("200011", "65014");
    genericCodes.put("200012", "65015");
    genericCodes.put("300101", "65016");
    genericCodes.put("300102", "65017");
    genericCodes.put("300103", "65018");
    genericCodes.put("300104", "65019");
    genericCodes.put("300105", "65020");
    genericCodes.put("300106", "65021");
    genericCodes.put("300201", "65022");
    genericCodes.put("300202", "65023");
    genericCodes.put("300203", "65024");
    genericCodes.put("300204", "65025");
    genericCodes.put("400001", "65026");
    genericCodes.put("400002", "65027");
    genericCodes.put("400003", "65028");
    genericCodes.put("400004", "65029");
    genericCodes.put("004", "65030");
    genericCodes.put("005", "65031");
    genericCodes.put("900004", "65034");
    genericCodes.put("900006", "65035");
    genericCodes.put("900008", "65036");
    genericCodes.put("900009", "65037");
    genericCodes.put("900010", "65038");
    genericCodes.put("900011", "65039");
    genericCodes.put("900012", "65040");
    genericCodes.put("900013", "65041");
    genericCodes.put("900015", "65042");
    genericCodes.put("900100", "65043");
    genericCodes.put("900200", "65044");
    genericCodes.put("900201", "65045");
    genericCodes.put("900301", "45024");
  }

  /**
   * A null or unknown code falls back to 65043; for example "103102" gives 11027, while "999999"
   * gives 65043.
   */
  public static String mapPrimaryCode(String code) {
    String newCode = primaryCodes.get(code);
    if (newCode == null) {
      newCode = "65043";
    }
    return newCode;
  }

  /**
   * Same lookup and fallback against the secondary table; "-8001" gives 10110 and "0" gives 00000.
   */
  public static String mapSecondaryCode(String code) {
    String newCode = secondaryCodes.get(code);
    if (newCode == null) {
      newCode = "65043";
    }
    return newCode;
  }
}
