/*
 * Declares the SQLite schema of a scheduling and calendar database and checks it, through the
 * hooks Room calls when it opens a database. createAllTables builds nine entity tables with their
 * indices and foreign keys, then writes the schema identity hash into Room's master table. onOpen
 * turns on foreign-key enforcement and starts invalidation tracking on the database object passed
 * to the constructor. onValidateSchema rebuilds the expected description of every table and
 * compares it with what SQLite reports, returning at the first table that differs. dropAllTables
 * removes the same nine tables, while onCreate and onPreMigrate add no work of their own.
 */
package app.database.schema

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dalralio.funclass.core.database.FunClassDatabase_Impl

/**
 * Schema version 1 and the first hash string go to RoomOpenDelegate; that same first string is
 * written into room_master_table by createAllTables, so the two literals must stay equal. The
 * database field is used only in onOpen, to start the invalidation tracker on the opened
 * connection.
 */
class FunClassOpenDelegate(val database: FunClassDatabase_Impl) : RoomOpenDelegate(1, "5f1295167dad0ae4088d20e37024ed1b", "5291e17a95a94b39bb6eaeb0141aef3d") {
  /**
   * Every statement uses IF NOT EXISTS, so running this on a database that already has a table
   * leaves that table's shape as it is; onValidateSchema is what notices such a table if it
   * differs. Parent tables are created before the tables whose foreign keys point at them, for
   * example time_schemes before time_slots and schedule_tables.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses the id of a deleted row;
    // Kotlin Boolean-style fields such as isDeleted are stored in INTEGER columns.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `time_schemes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` TEXT NOT NULL, `name` TEXT NOT NULL, `defaultCourseMinutes` INTEGER NOT NULL, `defaultBreakMinutes` INTEGER NOT NULL, `uniformCourseLength` INTEGER NOT NULL, `uniformBreakLength` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL)")
    // Unique index: inserting a second time_schemes row whose syncId equals an existing one breaks
    // this constraint. courses, course_sessions, schedule_tables and calendar_events carry the
    // same unique syncId rule.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_time_schemes_syncId` ON `time_schemes` (`syncId`)")
    // Deleting a time_schemes row deletes its time_slots rows through ON DELETE CASCADE, and
    // changing a scheme id rewrites schemeId here through ON UPDATE CASCADE; both need foreign
    // keys to be switched on, which onOpen does.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `time_slots` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `schemeId` INTEGER NOT NULL, `slotType` INTEGER NOT NULL, `nodeIndex` INTEGER NOT NULL, `title` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, FOREIGN KEY(`schemeId`) REFERENCES `time_schemes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_time_slots_schemeId` ON `time_slots` (`schemeId`)")
    // ON DELETE RESTRICT makes deleting a time scheme fail while any schedule_tables row still
    // names it in timeSchemeId; because time_slots cascades from the same parent, a blocked delete
    // leaves the scheme's slots in place too.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `schedule_tables` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` TEXT NOT NULL, `name` TEXT NOT NULL, `schoolName` TEXT NOT NULL, `timeSchemeId` INTEGER NOT NULL, `termStartDate` TEXT NOT NULL, `maxWeeks` INTEGER NOT NULL, `maxNodes` INTEGER NOT NULL, `sundayFirst` INTEGER NOT NULL, `appearanceJson` TEXT NOT NULL, `displayOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, FOREIGN KEY(`timeSchemeId`) REFERENCES `time_schemes`(`id`) ON UPDATE CASCADE ON DELETE RESTRICT )")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_schedule_tables_syncId` ON `schedule_tables` (`syncId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_schedule_tables_timeSchemeId` ON `schedule_tables` (`timeSchemeId`)")
    // Deleting a schedule table removes its courses, and through the course foreign key in
    // course_sessions, their sessions as well.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `courses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` TEXT NOT NULL, `tableId` INTEGER NOT NULL, `name` TEXT NOT NULL, `colorHex` TEXT NOT NULL, `credit` REAL NOT NULL, `note` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, FOREIGN KEY(`tableId`) REFERENCES `schedule_tables`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_courses_syncId` ON `courses` (`syncId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_courses_tableId` ON `courses` (`tableId`)")
    // Sessions hang off two parents, both with CASCADE: a session goes away when either its course
    // or its schedule table is deleted. Deleting a schedule table therefore reaches each session
    // by two paths, directly and through its course.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `course_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` TEXT NOT NULL, `courseId` INTEGER NOT NULL, `tableId` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `startNode` INTEGER NOT NULL, `nodeCount` INTEGER NOT NULL, `weeksMask` TEXT NOT NULL, `useCustomTime` INTEGER NOT NULL, `customStartTime` TEXT NOT NULL, `customEndTime` TEXT NOT NULL, `room` TEXT NOT NULL, `teacher` TEXT NOT NULL, `sessionNote` TEXT NOT NULL, `weekNotesJson` TEXT NOT NULL, `label` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, FOREIGN KEY(`courseId`) REFERENCES `courses`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`tableId`) REFERENCES `schedule_tables`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_course_sessions_syncId` ON `course_sessions` (`syncId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_course_sessions_courseId` ON `course_sessions` (`courseId`)")
    // Composite index on (tableId, dayOfWeek): SQLite can use it for lookups by tableId alone or
    // by tableId together with dayOfWeek, but not for dayOfWeek alone.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_course_sessions_tableId_dayOfWeek` ON `course_sessions` (`tableId`, `dayOfWeek`)")
    // tableId here has no foreign key, so these rows are not removed by the cascade when a
    // schedule table is deleted; the same holds for tableId in widget_bindings.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `holiday_adjustments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableId` INTEGER NOT NULL, `targetDate` TEXT NOT NULL, `adjustType` INTEGER NOT NULL, `sourceDate` TEXT NOT NULL, `label` TEXT NOT NULL, `isPreset` INTEGER NOT NULL)")
    // The unique pair allows at most one adjustment per table per targetDate text. Two rows with
    // tableId 3 and the same targetDate conflict, while the same date under tableId 4 is allowed.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_holiday_adjustments_tableId_targetDate` ON `holiday_adjustments` (`tableId`, `targetDate`)")
    // calendar_events has no foreign keys of its own; its only link is as the parent of
    // calendar_completions.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `calendar_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `syncId` TEXT NOT NULL, `title` TEXT NOT NULL, `location` TEXT NOT NULL, `colorHex` TEXT NOT NULL, `isAllDay` INTEGER NOT NULL, `startEpochMillis` INTEGER NOT NULL, `endEpochMillis` INTEGER NOT NULL, `repeatType` INTEGER NOT NULL, `effectiveDate` TEXT NOT NULL, `endRepeatDate` TEXT NOT NULL, `note` TEXT NOT NULL, `label` INTEGER NOT NULL, `remindMinutesBefore` INTEGER NOT NULL, `countdownEnabled` INTEGER NOT NULL, `countdownAutoDismissMinutes` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL)")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_calendar_events_syncId` ON `calendar_events` (`syncId`)")
    // A completion row is deleted with its event through ON DELETE CASCADE.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `calendar_completions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `occurrenceDate` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, FOREIGN KEY(`eventId`) REFERENCES `calendar_events`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // The unique pair (eventId, occurrenceDate) lets one event be completed once per occurrence
    // date; a second completion for the same pair breaks the constraint.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_calendar_completions_eventId_occurrenceDate` ON `calendar_completions` (`eventId`, `occurrenceDate`)")
    // appWidgetId is the primary key without AUTOINCREMENT, so rows carry the id supplied on
    // insert rather than one picked by this SQL; there are no indices or foreign keys on this
    // table.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `widget_bindings` (`appWidgetId` INTEGER NOT NULL, `widgetType` INTEGER NOT NULL, `tableId` INTEGER NOT NULL, `styleConfigJson` TEXT NOT NULL, PRIMARY KEY(`appWidgetId`))")
    // Room's bookkeeping table, kept outside the entity tables and not dropped by dropAllTables.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE on a fixed id keeps a single row, so running this again overwrites the
    // stored hash instead of adding a row; the literal must match the identity hash given in the
    // constructor.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1295167dad0ae4088d20e37024ed1b')")
  }

  /**
   * Drops exactly the nine tables that createAllTables creates, in the same order, parents before
   * children. room_master_table and the indices are not named; SQLite drops a table's indices
   * along with the table.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `time_schemes`")
    connection.execSQL("DROP TABLE IF EXISTS `time_slots`")
    connection.execSQL("DROP TABLE IF EXISTS `schedule_tables`")
    connection.execSQL("DROP TABLE IF EXISTS `courses`")
    connection.execSQL("DROP TABLE IF EXISTS `course_sessions`")
    connection.execSQL("DROP TABLE IF EXISTS `holiday_adjustments`")
    connection.execSQL("DROP TABLE IF EXISTS `calendar_events`")
    connection.execSQL("DROP TABLE IF EXISTS `calendar_completions`")
    connection.execSQL("DROP TABLE IF EXISTS `widget_bindings`")
  }

  /**
   * Left empty, so first creation of the database does nothing beyond createAllTables.
   */
  public override fun onCreate(connection: SQLiteConnection) {
  }

  /**
   * Runs on each opened connection.
   */
  public override fun onOpen(connection: SQLiteConnection) {
    connection.execSQL("PRAGMA foreign_keys = ON")
    // Hands the connection to the database object so Room's invalidation tracker can follow writes
    // to these tables and notify observers.
    database.initInvalidationTracker(connection)
  }

  /**
   * Left empty: no step runs before migrations.
   */
  public override fun onPreMigrate(connection: SQLiteConnection) {
  }

  /**
   * After migrations, removes any FTS content-sync triggers Room left in the database; none of the
   * tables here are FTS tables.
   */
  public override fun onPostMigrate(connection: SQLiteConnection) {
    dropFtsSyncTriggers(connection)
  }

  /**
   * Checks the nine tables in the same order createAllTables creates them and returns on the first
   * mismatch, so only one broken table is reported even when several differ. If all nine match, it
   * returns a valid result with no message.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    // LinkedHashMap keeps the columns in declaration order, which only affects how the expected
    // table prints in a mismatch message.
    val _columnsTimeSchemes: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    // TableInfo.Column arguments are name, declared type, not-null flag, position in the primary
    // key, default value and origin. Position 1 marks id as the first and only primary-key column,
    // 0 marks a column outside the key, and null means no DEFAULT clause, which matches the CREATE
    // TABLE text.
    _columnsTimeSchemes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSchemes.put("syncId", TableInfo.Column("syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSchemes.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSchemes.put("defaultCourseMinutes", TableInfo.Column("defaultCourseMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSchemes.put("defaultBreakMinutes", TableInfo.Column("defaultBreakMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSchemes.put("uniformCourseLength", TableInfo.Column("uniformCourseLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSchemes.put("uniformBreakLength", TableInfo.Column("uniformBreakLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSchemes.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSchemes.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Empty set: time_schemes has no foreign keys, so the table read from disk must have none
    // either.
    val _foreignKeysTimeSchemes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTimeSchemes: MutableSet<TableInfo.Index> = mutableSetOf()
    // TableInfo.Index arguments are name, unique flag, columns and sort orders; true here matches
    // the CREATE UNIQUE INDEX statement, and a plain index on the same column would not compare
    // equal.
    _indicesTimeSchemes.add(TableInfo.Index("index_time_schemes_syncId", true, listOf("syncId"), listOf("ASC")))
    val _infoTimeSchemes: TableInfo = TableInfo("time_schemes", _columnsTimeSchemes, _foreignKeysTimeSchemes, _indicesTimeSchemes)
    // Reads the table's actual columns, foreign keys and indices from the open connection, for
    // comparison with the expected description built above.
    val _existingTimeSchemes: TableInfo = TableInfo.read(connection, "time_schemes")
    // TableInfo equality compares the table name, columns, foreign keys and indices together. For
    // example, a time_schemes table missing the syncId index, or with syncId declared nullable,
    // makes this false.
    if (!_infoTimeSchemes.equals(_existingTimeSchemes)) {
      // trimMargin strips each line up to its leading bar, so the message reads as the table name
      // with its entity class, then an Expected line, the expected TableInfo, a blank line, a
      // Found line and the TableInfo read from disk.
      return ValidationResult(false, """
              |time_schemes(com.dalralio.funclass.core.database.entity.TimeSchemeEntity).
              | Expected:
              |""".trimMargin() + _infoTimeSchemes + """
              |
              | Found:
              |""".trimMargin() + _existingTimeSchemes)
    }
    val _columnsTimeSlots: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsTimeSlots.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSlots.put("schemeId", TableInfo.Column("schemeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSlots.put("slotType", TableInfo.Column("slotType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSlots.put("nodeIndex", TableInfo.Column("nodeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSlots.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSlots.put("startTime", TableInfo.Column("startTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSlots.put("endTime", TableInfo.Column("endTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTimeSlots.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysTimeSlots: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // TableInfo.ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action,
    // local columns and referenced columns; here both actions are CASCADE, as in the CREATE TABLE
    // for time_slots.
    _foreignKeysTimeSlots.add(TableInfo.ForeignKey("time_schemes", "CASCADE", "CASCADE", listOf("schemeId"), listOf("id")))
    val _indicesTimeSlots: MutableSet<TableInfo.Index> = mutableSetOf()
    // Non-unique index, matching the plain CREATE INDEX on schemeId.
    _indicesTimeSlots.add(TableInfo.Index("index_time_slots_schemeId", false, listOf("schemeId"), listOf("ASC")))
    val _infoTimeSlots: TableInfo = TableInfo("time_slots", _columnsTimeSlots, _foreignKeysTimeSlots, _indicesTimeSlots)
    val _existingTimeSlots: TableInfo = TableInfo.read(connection, "time_slots")
    if (!_infoTimeSlots.equals(_existingTimeSlots)) {
      return ValidationResult(false, """
              |time_slots(com.dalralio.funclass.core.database.entity.TimeSlotEntity).
              | Expected:
              |""".trimMargin() + _infoTimeSlots + """
              |
              | Found:
              |""".trimMargin() + _existingTimeSlots)
    }
    val _columnsScheduleTables: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsScheduleTables.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("syncId", TableInfo.Column("syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("schoolName", TableInfo.Column("schoolName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("timeSchemeId", TableInfo.Column("timeSchemeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("termStartDate", TableInfo.Column("termStartDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("maxWeeks", TableInfo.Column("maxWeeks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("maxNodes", TableInfo.Column("maxNodes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("sundayFirst", TableInfo.Column("sundayFirst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("appearanceJson", TableInfo.Column("appearanceJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("displayOrder", TableInfo.Column("displayOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTables.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysScheduleTables: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Argument order is delete action then update action: RESTRICT on delete and CASCADE on
    // update, which matches ON UPDATE CASCADE ON DELETE RESTRICT in the SQL even though the SQL
    // lists them the other way round.
    _foreignKeysScheduleTables.add(TableInfo.ForeignKey("time_schemes", "RESTRICT", "CASCADE", listOf("timeSchemeId"), listOf("id")))
    val _indicesScheduleTables: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesScheduleTables.add(TableInfo.Index("index_schedule_tables_syncId", true, listOf("syncId"), listOf("ASC")))
    _indicesScheduleTables.add(TableInfo.Index("index_schedule_tables_timeSchemeId", false, listOf("timeSchemeId"), listOf("ASC")))
    val _infoScheduleTables: TableInfo = TableInfo("schedule_tables", _columnsScheduleTables, _foreignKeysScheduleTables, _indicesScheduleTables)
    val _existingScheduleTables: TableInfo = TableInfo.read(connection, "schedule_tables")
    if (!_infoScheduleTables.equals(_existingScheduleTables)) {
      return ValidationResult(false, """
              |schedule_tables(com.dalralio.funclass.core.database.entity.ScheduleTableEntity).
              | Expected:
              |""".trimMargin() + _infoScheduleTables + """
              |
              | Found:
              |""".trimMargin() + _existingScheduleTables)
    }
    val _columnsCourses: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsCourses.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourses.put("syncId", TableInfo.Column("syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourses.put("tableId", TableInfo.Column("tableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourses.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourses.put("colorHex", TableInfo.Column("colorHex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // credit is the only REAL column in the schema; a table holding it as INTEGER would fail this
    // check.
    _columnsCourses.put("credit", TableInfo.Column("credit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourses.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourses.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourses.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCourses: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysCourses.add(TableInfo.ForeignKey("schedule_tables", "CASCADE", "CASCADE", listOf("tableId"), listOf("id")))
    val _indicesCourses: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesCourses.add(TableInfo.Index("index_courses_syncId", true, listOf("syncId"), listOf("ASC")))
    _indicesCourses.add(TableInfo.Index("index_courses_tableId", false, listOf("tableId"), listOf("ASC")))
    val _infoCourses: TableInfo = TableInfo("courses", _columnsCourses, _foreignKeysCourses, _indicesCourses)
    val _existingCourses: TableInfo = TableInfo.read(connection, "courses")
    if (!_infoCourses.equals(_existingCourses)) {
      return ValidationResult(false, """
              |courses(com.dalralio.funclass.core.database.entity.CourseEntity).
              | Expected:
              |""".trimMargin() + _infoCourses + """
              |
              | Found:
              |""".trimMargin() + _existingCourses)
    }
    val _columnsCourseSessions: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsCourseSessions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("syncId", TableInfo.Column("syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("courseId", TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("tableId", TableInfo.Column("tableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("dayOfWeek", TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("startNode", TableInfo.Column("startNode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("nodeCount", TableInfo.Column("nodeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("weeksMask", TableInfo.Column("weeksMask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("useCustomTime", TableInfo.Column("useCustomTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("customStartTime", TableInfo.Column("customStartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("customEndTime", TableInfo.Column("customEndTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("room", TableInfo.Column("room", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("teacher", TableInfo.Column("teacher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("sessionNote", TableInfo.Column("sessionNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("weekNotesJson", TableInfo.Column("weekNotesJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("label", TableInfo.Column("label", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCourseSessions.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCourseSessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Two foreign keys go into one set, so their order does not matter for the comparison, only
    // their targets, actions and columns.
    _foreignKeysCourseSessions.add(TableInfo.ForeignKey("courses", "CASCADE", "CASCADE", listOf("courseId"), listOf("id")))
    _foreignKeysCourseSessions.add(TableInfo.ForeignKey("schedule_tables", "CASCADE", "CASCADE", listOf("tableId"), listOf("id")))
    val _indicesCourseSessions: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesCourseSessions.add(TableInfo.Index("index_course_sessions_syncId", true, listOf("syncId"), listOf("ASC")))
    _indicesCourseSessions.add(TableInfo.Index("index_course_sessions_courseId", false, listOf("courseId"), listOf("ASC")))
    // Column and order lists are matched by position: tableId then dayOfWeek, both ASC. Swapping
    // the columns would describe a different index and fail the check.
    _indicesCourseSessions.add(TableInfo.Index("index_course_sessions_tableId_dayOfWeek", false, listOf("tableId", "dayOfWeek"), listOf("ASC", "ASC")))
    val _infoCourseSessions: TableInfo = TableInfo("course_sessions", _columnsCourseSessions, _foreignKeysCourseSessions, _indicesCourseSessions)
    val _existingCourseSessions: TableInfo = TableInfo.read(connection, "course_sessions")
    if (!_infoCourseSessions.equals(_existingCourseSessions)) {
      return ValidationResult(false, """
              |course_sessions(com.dalralio.funclass.core.database.entity.CourseSessionEntity).
              | Expected:
              |""".trimMargin() + _infoCourseSessions + """
              |
              | Found:
              |""".trimMargin() + _existingCourseSessions)
    }
    val _columnsHolidayAdjustments: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsHolidayAdjustments.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHolidayAdjustments.put("tableId", TableInfo.Column("tableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHolidayAdjustments.put("targetDate", TableInfo.Column("targetDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHolidayAdjustments.put("adjustType", TableInfo.Column("adjustType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHolidayAdjustments.put("sourceDate", TableInfo.Column("sourceDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHolidayAdjustments.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsHolidayAdjustments.put("isPreset", TableInfo.Column("isPreset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // holiday_adjustments expects no foreign keys, matching the SQL where tableId has no
    // REFERENCES clause.
    val _foreignKeysHolidayAdjustments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesHolidayAdjustments: MutableSet<TableInfo.Index> = mutableSetOf()
    // Unique composite index: both the unique flag and the column order (tableId, targetDate) must
    // match what SQLite reports.
    _indicesHolidayAdjustments.add(TableInfo.Index("index_holiday_adjustments_tableId_targetDate", true, listOf("tableId", "targetDate"), listOf("ASC", "ASC")))
    val _infoHolidayAdjustments: TableInfo = TableInfo("holiday_adjustments", _columnsHolidayAdjustments, _foreignKeysHolidayAdjustments, _indicesHolidayAdjustments)
    val _existingHolidayAdjustments: TableInfo = TableInfo.read(connection, "holiday_adjustments")
    if (!_infoHolidayAdjustments.equals(_existingHolidayAdjustments)) {
      return ValidationResult(false, """
              |holiday_adjustments(com.dalralio.funclass.core.database.entity.HolidayAdjustmentEntity).
              | Expected:
              |""".trimMargin() + _infoHolidayAdjustments + """
              |
              | Found:
              |""".trimMargin() + _existingHolidayAdjustments)
    }
    val _columnsCalendarEvents: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsCalendarEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("syncId", TableInfo.Column("syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("colorHex", TableInfo.Column("colorHex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("isAllDay", TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("startEpochMillis", TableInfo.Column("startEpochMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("endEpochMillis", TableInfo.Column("endEpochMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("repeatType", TableInfo.Column("repeatType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("effectiveDate", TableInfo.Column("effectiveDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("endRepeatDate", TableInfo.Column("endRepeatDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("label", TableInfo.Column("label", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("remindMinutesBefore", TableInfo.Column("remindMinutesBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("countdownEnabled", TableInfo.Column("countdownEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("countdownAutoDismissMinutes", TableInfo.Column("countdownAutoDismissMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarEvents.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // calendar_events expects no foreign keys; its link to calendar_completions is declared on the
    // child side.
    val _foreignKeysCalendarEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCalendarEvents: MutableSet<TableInfo.Index> = mutableSetOf()
    _indicesCalendarEvents.add(TableInfo.Index("index_calendar_events_syncId", true, listOf("syncId"), listOf("ASC")))
    val _infoCalendarEvents: TableInfo = TableInfo("calendar_events", _columnsCalendarEvents, _foreignKeysCalendarEvents, _indicesCalendarEvents)
    val _existingCalendarEvents: TableInfo = TableInfo.read(connection, "calendar_events")
    if (!_infoCalendarEvents.equals(_existingCalendarEvents)) {
      return ValidationResult(false, """
              |calendar_events(com.dalralio.funclass.core.database.entity.CalendarEventEntity).
              | Expected:
              |""".trimMargin() + _infoCalendarEvents + """
              |
              | Found:
              |""".trimMargin() + _existingCalendarEvents)
    }
    val _columnsCalendarCompletions: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    _columnsCalendarCompletions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarCompletions.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarCompletions.put("occurrenceDate", TableInfo.Column("occurrenceDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalendarCompletions.put("completedAt", TableInfo.Column("completedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCalendarCompletions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Cascade on both delete and update from calendar_events, matching the CREATE TABLE for
    // calendar_completions.
    _foreignKeysCalendarCompletions.add(TableInfo.ForeignKey("calendar_events", "CASCADE", "CASCADE", listOf("eventId"), listOf("id")))
    val _indicesCalendarCompletions: MutableSet<TableInfo.Index> = mutableSetOf()
    // Unique pair (eventId, occurrenceDate), in that order and ascending, matching the unique
    // index created above.
    _indicesCalendarCompletions.add(TableInfo.Index("index_calendar_completions_eventId_occurrenceDate", true, listOf("eventId", "occurrenceDate"), listOf("ASC", "ASC")))
    val _infoCalendarCompletions: TableInfo = TableInfo("calendar_completions", _columnsCalendarCompletions, _foreignKeysCalendarCompletions, _indicesCalendarCompletions)
    val _existingCalendarCompletions: TableInfo = TableInfo.read(connection, "calendar_completions")
    if (!_infoCalendarCompletions.equals(_existingCalendarCompletions)) {
      return ValidationResult(false, """
              |calendar_completions(com.dalralio.funclass.core.database.entity.CalendarCompletionEntity).
              | Expected:
              |""".trimMargin() + _infoCalendarCompletions + """
              |
              | Found:
              |""".trimMargin() + _existingCalendarCompletions)
    }
    val _columnsWidgetBindings: MutableMap<String, TableInfo.Column> = LinkedHashMap()
    // Primary-key position 1 on appWidgetId, since this table has no id column.
    _columnsWidgetBindings.put("appWidgetId", TableInfo.Column("appWidgetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetBindings.put("widgetType", TableInfo.Column("widgetType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetBindings.put("tableId", TableInfo.Column("tableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsWidgetBindings.put("styleConfigJson", TableInfo.Column("styleConfigJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Both sets stay empty: widget_bindings has no foreign keys and no indices besides its primary
    // key.
    val _foreignKeysWidgetBindings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesWidgetBindings: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoWidgetBindings: TableInfo = TableInfo("widget_bindings", _columnsWidgetBindings, _foreignKeysWidgetBindings, _indicesWidgetBindings)
    val _existingWidgetBindings: TableInfo = TableInfo.read(connection, "widget_bindings")
    if (!_infoWidgetBindings.equals(_existingWidgetBindings)) {
      return ValidationResult(false, """
              |widget_bindings(com.dalralio.funclass.core.database.entity.WidgetBindingEntity).
              | Expected:
              |""".trimMargin() + _infoWidgetBindings + """
              |
              | Found:
              |""".trimMargin() + _existingWidgetBindings)
    }
    // Reached only when all nine tables compared equal; the null message means there is nothing to
    // report.
    return ValidationResult(true, null)
  }
}
