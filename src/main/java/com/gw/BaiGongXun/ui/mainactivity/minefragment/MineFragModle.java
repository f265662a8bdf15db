package com.gw.BaiGongXun.ui.mainactivity.minefragment;

/**
 * Implements MineFragContract.Modle but adds no members of its own.
 */
public class MineFragModle implements MineFragContract.Modle
{
}
