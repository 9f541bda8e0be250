-- Rows of the back end stand-in for the tests; dates count from today (UTC).
INSERT INTO VERSION VALUES (3);
INSERT INTO LUGARES VALUES
	(1, 'Plaza del Arenal', 'Plaza del Arenal 1', '36.68,-6.13', 'PLAZA', '', 'Jerez'),
	(2, 'Bar La Cruz', 'Calle Larga 2', '36.69,-6.14', 'NEGOCIO', 'barlacruz', 'Jerez'),
	(3, 'Tabanco El Pasaje', 'Calle Pasaje 3', '36.67,-6.12', 'NEGOCIO', '', 'Jerez');
INSERT INTO GRUPO VALUES
	(1, 'Los Jaleos', 'losjaleos', 'losjaleosfb', '', 'Jerez'),
	(2, 'Coro Chico', '', '', '', 'Jerez');
INSERT INTO ZAMBOMBAS VALUES
	(1, 'Zambomba del Arenal', CURRENT_DATE, '00:00:00', 'Con migas', 'ZAMBOMBA', 1, '0'),
	(2, 'Zambomba del Carmen', CURRENT_DATE, '12:00:00', '', 'ZAMBOMBA', 1, ''),
	(3, '', CURRENT_DATE, '18:00:00', '', 'NEGOCIO', 3, '-1'),
	(4, '', CURRENT_DATE, '23:59:00', '', 'NEGOCIO', 2, '5'),
	(5, 'Zambomba de mañana', DATEADD(DAY, 1, CURRENT_DATE), '21:00:00', 'Con mosto', 'ZAMBOMBA', 1, '-1'),
	(6, '', DATEADD(DAY, 2, CURRENT_DATE), '20:00:00', '', 'NEGOCIO', 2, '-1'),
	(7, '', DATEADD(DAY, 3, CURRENT_DATE), '22:00:00', '', 'NEGOCIO', 3, ''),
	(8, 'Zambomba de ayer', DATEADD(DAY, -1, CURRENT_DATE), '21:00:00', '', 'ZAMBOMBA', 1, '0');
INSERT INTO ACTUACION VALUES
	(1, 1, '20:00:00', 'Abre'), (1, 2, '21:00:00', ''), (1, 1, '22:00:00', 'Cierra'),
	(3, 2, '18:00:00', ''), (4, 2, '23:59:00', ''), (5, 2, '21:00:00', ''), (6, 1, '20:00:00', ''), (8, 1, '21:00:00', '');
