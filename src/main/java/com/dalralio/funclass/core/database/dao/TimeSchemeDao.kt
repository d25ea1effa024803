package com.dalralio.funclass.core.database.dao

/** The database and its factories name the time-scheme DAO TimeSchemeDao; it is TimeSlotDao. */
typealias TimeSchemeDao = TimeSlotDao
