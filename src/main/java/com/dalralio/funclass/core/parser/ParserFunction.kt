package com.dalralio.funclass.core.parser
