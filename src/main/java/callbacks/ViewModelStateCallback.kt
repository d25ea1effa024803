package callbacks

/** The pending-import dialog's term-start pick is kind 10 of the merged lambda group app.calendar.DispatchFunction. */
typealias ViewModelStateCallback = app.calendar.DispatchFunction
