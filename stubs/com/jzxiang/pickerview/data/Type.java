// Stand-in for the time picker library's Type: which wheels a TimePickerDialog shows.
package com.jzxiang.pickerview.data;

public enum Type {
    // Year, month, day, hour and minute.
    ALL
}
