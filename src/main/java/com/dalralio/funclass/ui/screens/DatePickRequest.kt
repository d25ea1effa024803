package com.dalralio.funclass.ui.screens

import java.time.LocalDate

/** Request to show a date picker with a title and an initial date. */
internal data class DatePickRequest(val title: String, val initialDate: LocalDate, val onPicked: (LocalDate) -> Unit)
