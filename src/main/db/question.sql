-- The interest tests that the app ships as its prepackaged database (res/raw/question, which Room
-- copies on first open): the schema of com.dn.picture.db.PVDataBase_Impl, version 1, and one test.
CREATE TABLE `tb_mine_liked` (`l_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `l_user_id` TEXT NOT NULL, `l_gid` TEXT NOT NULL, `l_gname` TEXT NOT NULL, `l_gcover` TEXT, `l_gicon` TEXT, `l_glabel` TEXT, `l_type` INTEGER NOT NULL, `l_status` INTEGER NOT NULL, `l_create_time` INTEGER NOT NULL);
CREATE TABLE `img_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img_uri` TEXT NOT NULL, `img_url` TEXT NOT NULL, `type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL);
CREATE TABLE `is_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `answer_id` INTEGER NOT NULL, `answer` TEXT NOT NULL);
CREATE TABLE `is_question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `question` TEXT NOT NULL);
CREATE TABLE `is_question_sub` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subject_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `question_item` TEXT NOT NULL, `next_question_id` INTEGER, `answer_id` INTEGER);
CREATE TABLE `is_subject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_title` TEXT NOT NULL, `test_intro` TEXT NOT NULL, `test_count` INTEGER NOT NULL, `estimated_time` INTEGER NOT NULL, `image_id` INTEGER NOT NULL);
CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT INTO room_master_table (id,identity_hash) VALUES(42, '9ed1400fafbb499526edb272b2fa6d16');

INSERT INTO is_subject VALUES (1, '你是哪种性格的小动物', '两道题，看看你的性格像哪种小动物。', 2, 1, 1);
INSERT INTO is_question VALUES (1, 1, '周末你更想怎么过？');
INSERT INTO is_question VALUES (2, 1, '朋友遇到困难时，你会？');
INSERT INTO is_question_sub VALUES (1, 1, 1, '在家看书', 2, NULL);
INSERT INTO is_question_sub VALUES (2, 1, 1, '出门旅行', 2, NULL);
INSERT INTO is_question_sub VALUES (3, 1, 2, '默默陪伴', NULL, 1);
INSERT INTO is_question_sub VALUES (4, 1, 2, '出谋划策', NULL, 2);
INSERT INTO is_answer VALUES (1, 1, 1, '你是一只温柔的猫咪：安静、体贴，让人安心。');
INSERT INTO is_answer VALUES (2, 1, 2, '你是一只聪明的狐狸：机灵、果断，总有办法。');
PRAGMA user_version = 1;
