package app.extra
