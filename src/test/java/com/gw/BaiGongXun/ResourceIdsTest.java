package com.gw.BaiGongXun;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The numbers that the code writes out must be the ids that aapt gives the app's resources. */
public class ResourceIdsTest {
    @Test
    public void numbersWrittenInTheCodeAreTheAppsIds() {
        // The demo package's R must give the same ids as the app's.
        assertEquals(com.landaria.demo.R.layout.activity_main, R.layout.activity_main);
        assertEquals(com.landaria.demo.R.id.listView, R.id.listView);
        assertEquals(com.landaria.demo.R.color.red, R.color.red);
        assertEquals(com.landaria.demo.R.menu.main, R.menu.main);
        // These literals must equal the generated ids. Renumbered resources fail here before code
        // that writes the numbers out breaks.
        assertEquals(2131690035, R.id.tv_back_price);
        assertEquals(2131690447, R.id.tv_back_headtwoiamge);
        assertEquals(2131689956, R.id.ll_setting);
    }
}
