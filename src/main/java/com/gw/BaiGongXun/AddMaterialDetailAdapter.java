// Stands for the adapter of the inquiry sheet's material list; AddMaterialDetailActivity only declares a field of it.
package com.gw.BaiGongXun;

public class AddMaterialDetailAdapter {
}
