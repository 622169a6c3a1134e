package com.yz.ccdemo.ovu.house.bean;

/**
 * Posted when an item of a house list is chosen.
 */
public class StageEvent extends HouseEvent {
}
