// Stand-in for the Qiyu SDK's internal permission-result dispatcher: no SDK screen waits for permissions here.
package com.qiyukf.unicorn.o;

public class i {
    public static void a(int requestCode, String[] permissions, int[] grantResults) {
    }
}
